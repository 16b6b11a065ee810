/*
 * Shows a topic's content as a paged, endlessly scrolling list and reports page and card
 * analytics. onCreate resolves the topic id, builds the presenter and records analytics.
 * onCreateView inflates the binding, and onActivityCreated builds the recycler and requests page
 * 1. The presenter then calls back through the view methods to append or clear content, toggle the
 * progress bar and mark the end of the list. Follow taps in the header arrive through
 * onFollowClick, which shows a snackbar and forwards the tap to the presenter. The adapter and
 * scrollListener exist only after onActivityCreated, and binding only between onCreateView and
 * onDestroyView, so presenter callbacks must fall inside that window.
 */
package com.syrira.realgreen.topics.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.content.Content;
import com.brisavio.models.content.Topic;
import com.syrira.realgreen.core.adapter.EndlessRecyclerViewScrollListener;
import com.syrira.realgreen.core.adapter.OnRecycleViewToTopListener;
import com.syrira.realgreen.core.adapter.RecyclerViewAdapterExtentionKt;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl;
import com.syrira.realgreen.core.view.ItemOffsetDecoration;
import com.syrira.realgreen.topics.R;
import com.syrira.realgreen.topics.databinding.ActivityTopicDetailsBinding;
import com.syrira.realgreen.topics.details.adapter.TopicContentAdapter;
import com.syrira.realgreen.topics.details.adapter.TopicHeaderHolder;
import com.syrira.realgreen.topics.details.repository.TopicDataRepository;
import com.syrira.realgreen.topics.util.AnalyticsTag;
import com.syrira.realgreen.topics.util.TopicsAnalytics;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailsActivity extends BaseFragment<TopicDetailsPresenter, TopicDetailMvpView> implements
                                                                                                  TopicDetailMvpView, TopicHeaderHolder.OnContentClickListener {

  /**
   * Keys for the result intent built in finish; the position key is also read from the arguments
   * in onCreate.
   */
  public static final String EXTRA_TOPIC_DETAILS_RESULT = "EXTRA_TOPIC_DETAILS_RESULT";
  public static final String EXTRA_TOPIC_ITEM_POSITION  = "EXTRA_TOPIC_ITEM_POSITION";

  /**
   * Threshold index for the back-to-top button: a list scrolled past it first jumps here, so the
   * smooth scroll to zero animates over at most four items.
   */
  private static final int RECYCLER_SCROLL_TO_TOP_START_POSITION = 4;
  private TopicContentAdapter adapter;
  private ActivityTopicDetailsBinding binding;
  /**
   * Position of this topic in the list that opened the screen, or -1 when the argument is absent.
   */
  private int indexOfTopicItem;
  /**
   * One tracker per fragment, shared with the adapter and registered as a lifecycle observer in
   * onActivityCreated.
   */
  private ImpressionTracker impressionTracker = ImpressionTrackerImpl.createContentInstance();
  private EndlessRecyclerViewScrollListener scrollListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When a header topic is present, its tag takes precedence over the plain id argument.
    Topic topic = (Topic) BundleExtensionsKt.getSerializable(this, savedInstanceState, "EXTRA_TOPIC_HEADER");
    indexOfTopicItem = getArguments().getInt(EXTRA_TOPIC_ITEM_POSITION, -1);
    String topicId = getArguments().getString("EXTRA_TOPIC_ID");
    if (topic != null) {
      // The primary tag is preferred, and an empty one falls back to the topic tag's id; for
      // example, primary tag "" with tag id "t7" gives "t7".
      topicId = topic.getPrimaryTag().isEmpty() ? topic.topicTag.getId() : topic.getPrimaryTag();
    }
    setPresenter(new TopicDetailsPresenter(topicId, new TopicDataRepository()));
    reportAnalytics(topic);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.activity_topic_details, container, false);
    NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The recycler setup needs the binding from onCreateView and must precede the first load,
    // because presenter callbacks use adapter and scrollListener.
    initRecyclerView();
    getLifecycle().addObserver(impressionTracker);
    getPresenter().showContent(1, isNetworkAvailable());
    // Marks the adapter as loading so the endless listener, which checks adapter.isLoading,
    // requests no further page until showMoreContent clears the flag.
    adapter.setLoading(true);
  }

  @Override
  public void onPause() {
    // Releases media players held by the list's items before the fragment pauses.
    RecyclerViewAdapterExtentionKt.releasePlayers(adapter, binding.recyclerView);
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view callbacks below dereference binding, so none of them may run after the view is
    // destroyed.
    binding = null;
  }

  /**
   * Packs the presenter's current topic and the original list position under the result keys.
   */
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra(EXTRA_TOPIC_DETAILS_RESULT, getPresenter().returnTopic());
    intent.putExtra(EXTRA_TOPIC_ITEM_POSITION, indexOfTopicItem);
  }

  @Override
  public void onFollowClick(Topic topic) {
    // The message follows the topic's current following flag, which TopicHeaderHolder flips before
    // calling here when the network is available.
    SnackbarMessageExtensionsKt.showMessage(
        this, getString(topic.getFollowing() ? R.string.start_following : R.string.stop_following,
                        topic.getTitle()
        )
    );
    getPresenter().follow(topic, isNetworkAvailable());
  }

  @Override
  public void showMoreContent(List<Content> contents) {
    // Appends the page, then clears the loading flag so the scroll listener may ask for the next
    // one.
    adapter.addItems(contents);
    adapter.setLoading(false);
  }

  @Override
  public void hideProgressBar() {
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showItemNotAvailable() {
    DialogTool.showItemNotAvailable(getActivity());
  }

  @Override
  public void lastPageReached(boolean lastPage) {
    // Once this is true, the endless listener stops requesting pages.
    scrollListener.setEndOfList(lastPage);
  }

  @Override
  public void reportFollowTopic(boolean following, String topicId, String topicTitle) {
    TopicsAnalytics.reportFollowTopic(following, topicId, "Detail Page", topicTitle);
  }

  @Override
  public void removeContent() {
    adapter.clear();
  }

  @Override
  public void showProgressBar() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter = new TopicContentAdapter(getActivity(), new ArrayList<>(), this, impressionTracker);
    // Kept in a field so lastPageReached can mark the end of the list.
    binding.recyclerView.addOnScrollListener(scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        // The loading footer appears only when online, but the presenter is always asked and is
        // given the network state.
        if (isNetworkAvailable()) {
          adapter.showLoading();
        }
        getPresenter().showContent(page, isNetworkAvailable());
      }

      @Override
      public boolean isLoading() {
        // Ties paging to the adapter's loading flag, which prevents overlapping page requests.
        return adapter.isLoading();
      }
    });
    binding.recyclerView.addItemDecoration(
        new ItemOffsetDecoration(getContext(), true, R.dimen.activity_vertical_margin)
    );
    binding.recyclerView.setAdapter(adapter);
    final LinearLayoutManager linearManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
    final OnRecycleViewToTopListener onRecycleViewToTopListener =
        new OnRecycleViewToTopListener(linearManager, binding.backToTopFab);
    binding.recyclerView.addOnScrollListener(onRecycleViewToTopListener);
    binding.backToTopFab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Players are released before the list scrolls away from them.
        RecyclerViewAdapterExtentionKt.releasePlayers(adapter, binding.recyclerView);
        // A long jump goes straight to index 4 first; for example, from item 40 the list jumps to
        // 4 and then animates to 0, while from item 3 it animates directly.
        if (linearManager.findFirstVisibleItemPosition() > RECYCLER_SCROLL_TO_TOP_START_POSITION) {
          binding.recyclerView.scrollToPosition(RECYCLER_SCROLL_TO_TOP_START_POSITION);
        }
        binding.recyclerView.smoothScrollToPosition(0);
      }
    });
  }

  private void reportAnalytics(Topic topic) {
    // Uses a generic title when no header topic was passed.
    String pageTitle = topic != null ? topic.getTitle() : "Topic Details";
    AnalyticsTag tag = (AnalyticsTag) getArguments().getSerializable("extra_analytics_tag");
    AnalyticsCore.pageView(pageTitle).siteSectionAndContentType(tag.contentType, tag.siteSection);
    FeedItemAnalyticsInfo info = (FeedItemAnalyticsInfo) getArguments().getSerializable("extra_analytics_info");
    if (info != null) {
      info.setCardDetail(pageTitle);
    } else {
      // Without passed-in card info, a new entry is built with a one-based position: index 2
      // reports 3, and the default -1 reports 0.
      info = FeedItemAnalyticsInfo.create("Topic card", pageTitle, indexOfTopicItem + 1);
    }
    FeedItemAnalytics.reportCardInteractionAction(info);
  }

  /**
   * Factories for the analytics tag that callers pass under "extra_analytics_tag", one for each
   * screen that can open topic details.
   */
  public final static class Tags {

    public static AnalyticsTag fromSearch() {
      return new AnalyticsTag("Search", "Topics");
    }

    public static AnalyticsTag fromTimeLine() {
      return new AnalyticsTag("Timeline", "Recommended topics");
    }

    public static AnalyticsTag fromTopicsList() {
      return new AnalyticsTag("Topics", "Topics");
    }
  }
}
