/*
 * Shows a two-column grid of topics in one of two modes, all topics or followed topics only, and
 * handles paging, pull-to-refresh, filtering and follow toggles. A TopicsPresenter is created in
 * onCreate and attached in onCreateView, where the first page is requested. The presenter drives
 * the screen back through TopicsMvpView by adding or clearing topics, switching between the grid
 * and the empty screen, and hiding loaders. The allTopics flag is the shared mode: it is read from
 * the arguments, changed by the filter sheet, and passed with every fetch, refresh and item
 * update. An endless scroll listener asks for further pages, and the adapter's loading state both
 * blocks overlapping loads and widens the footer.
 */
package com.syrira.realgreen.topics.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisavio.models.content.Topic;
import com.brisavio.models.happypath.HappyPath;
import com.brisavio.utils.RxWrapperUtil;
import com.syrira.realgreen.core.adapter.EndlessRecyclerViewScrollListener;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.core.view.ItemOffsetDecoration;
import com.syrira.realgreen.topics.R;
import com.syrira.realgreen.topics.databinding.FragmentTopicListBinding;
import com.syrira.realgreen.topics.details.TopicDetailsActivity;
import com.syrira.realgreen.topics.list.adapter.TopicsAdapter;
import com.syrira.realgreen.topics.list.repository.TopicFilter;
import com.syrira.realgreen.topics.list.repository.TopicsDataRepository;
import com.syrira.realgreen.topics.util.TopicNavigator;
import com.syrira.realgreen.topics.util.TopicsAnalytics;
import com.syrira.realgreen.view.FilterBottomSheet;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicsListFragment extends BaseFragment implements
        TopicsMvpView, TopicsAdapter.OnTopicClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Grid width; the loading footer spans all of these columns.
     */
    public static final int NUMBER_OF_COLUMN = 2;
    private static final String EXTRA_ALL_TOPICS = "EXTRA_ALL_TOPICS";
    private static final String EXTRA_AS_DEEPLINK = "EXTRA_AS_DEEPLINK";
    private static final String EXTRA_TIMELINE = "EXTRA_TIMELINE";
    private TopicsPresenter presenter;
    private FragmentTopicListBinding binding;
    private TopicsAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Page number of the first request; the presenter turns it into the API index through
     * apiPageIndex.
     */
    public static final int PAGE_STARTING_INDEX = 1;
    private boolean allTopics;
    /**
     * Replaced in onCreate from the arguments, so this default only holds before then.
     */
    private TopicFilter topicFilter = TopicFilter.ALLTOPICS;
    /**
     * The sheet reports a position that is used as an index into TopicFilter.values(), so its
     * entries must follow the enum's declaration order.
     */
    private final FilterBottomSheet.OnItemSelectedListener filterSelectionListener = it -> onFilterChanged(TopicFilter.values()[it]);

    /**
     * The flags travel in the arguments bundle, which the framework keeps when the fragment is
     * recreated.
     */
    public static TopicsListFragment newInstance(boolean isItAllTopics, boolean reportAsDeeplink, boolean timeline) {
        TopicsListFragment fragment = new TopicsListFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_AS_DEEPLINK, reportAsDeeplink);
        args.putBoolean(EXTRA_TIMELINE, timeline);
        args.putBoolean(EXTRA_ALL_TOPICS, isItAllTopics);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        allTopics = getArguments().getBoolean(EXTRA_ALL_TOPICS, false);
        topicFilter = allTopics ? TopicFilter.ALLTOPICS : TopicFilter.FOLLOWING;
        // One presenter per fragment instance, given the starting mode.
        presenter = new TopicsPresenter(new TopicsDataRepository(), allTopics);
        reportAnalyticsInitial();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic_list, container, false);
        // Attaching comes first, and the adapter and scroll listener are built before the fetch,
        // because the presenter's callbacks use all three.
        presenter.attachView(this);
        initRecyclerView();
        initPullToRefresh();
        // The last argument is true where later fetches pass isListEmpty(), because nothing is
        // shown yet.
        presenter.fetchTopics(presenter.apiPageIndex(PAGE_STARTING_INDEX, allTopics),
                NetworkUtil.isNetworkAvailable(getContext()), allTopics, true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    private void setupToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.topics);
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_filter);
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_item_filter) {
                showFilter();
                return true;
            }
            return false;
        });
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
        // A subtitle appears only in the followed-topics mode.
        binding.toolbar.toolbar.setSubtitle(allTopics ? "" : getString(R.string.followed_topics));
    }

    private void showFilter() {
        // The sheet opens with the current filter preselected.
        FilterBottomSheet filterSheet = new FilterBottomSheet(TopicFilter.getStringResources(), TopicFilter.indexOf(topicFilter), filterSelectionListener);
        filterSheet.show(getFragmentManager(), null);
    }

    /**
     * The mode is updated first, then the adapter and the scroll listener are cleared so paging
     * restarts from the first page. Loading is marked before the refresh so the scroll listener
     * does not start a second load, and true is passed because the list is now empty.
     */
    private void onFilterChanged(TopicFilter newSelectedFilter) {
        this.topicFilter = newSelectedFilter;
        allTopics = newSelectedFilter.equals(TopicFilter.ALLTOPICS);
        clearTopics();
        showLoader();
        adapter.setLoading(true);
        presenter.refreshList(NetworkUtil.isNetworkAvailable(getContext()), allTopics, true);
        onFilterSelected(allTopics);
        binding.toolbar.toolbar.setSubtitle(allTopics ? "" : getString(R.string.followed_topics));
    }

    private void onFilterSelected(boolean isAllTopics) {
        // The analytics calls run on the io scheduler, off the main thread.
        RxWrapperUtil.create(() -> {
            reportAnalytics(isAllTopics);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private void reportAnalytics(boolean isAllTopics) {
        AnalyticsCore.pageView((isAllTopics ? "All Topics" : "Following Topics"))
                .siteSectionAndContentType("Topics");
        AnalyticsCore.action("rg.filter")
                .customParam("rg.filtertype", "Topic Filter")
                .customParam("rg.filtervalue", isAllTopics ? "All Topics" : "Following");
    }

    private void reportAnalyticsInitial() {
        // A deeplink entry adds notification attributes to the page view; both branches report the
        // same page name.
        if (getArguments().getBoolean(EXTRA_AS_DEEPLINK, false)) {
            NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("All Topics"), this, "Topics");
        } else {
            AnalyticsCore.pageView("All Topics").siteSectionAndContentType("Topics");
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching a binding that is being
        // torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showTopics(List<Topic> topics) {
        binding.viewSwitcher.setDisplayedChild(TopicsMvpView.TOPICS_SCREEN);
        binding.swipeContainer.setRefreshing(false);
        // Topics are appended; earlier items are removed only through clearTopics.
        adapter.addTopics(topics);
    }

    @Override
    public void clearTopics() {
        adapter.clear();
        // Resetting lets the endless listener count pages from the start again.
        scrollListener.reset();
    }

    @Override
    public void showLoader() {
        binding.viewProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        binding.viewProgressBar.setVisibility(View.GONE);
        // Both refresh indicators are stopped because the request may have come from either the
        // grid or the empty screen.
        binding.swipeContainer.setRefreshing(false);
        binding.pullToRefreshEmptyScreen.setRefreshing(false);
    }

    @Override
    public void showItemNotAvailable() {
        DialogTool.showItemNotAvailable(getActivity());
    }

    @Override
    public void showEmptyFollowingScreen() {
        binding.viewSwitcher.setDisplayedChild(TopicsMvpView.EMPTY_SCREEN);
        // The empty layout is inflated into the errorContainer inside the switcher's empty child;
        // the cast requires the host activity to be a BaseActivity.
        FrameLayout container = binding.getRoot().findViewById(R.id.errorContainer);
        ((BaseActivity) getActivity()).updateErrorLayout(container, R.layout.topic_following_empty_view);
    }

    @Override
    public void finishPagination(boolean isEndOfList) {
        scrollListener.setEndOfList(isEndOfList);
    }

    @Override
    public void showNoInternetError() {
        ((BaseActivity) getActivity()).showNoInternetError();
        binding.viewSwitcher.setDisplayedChild(TopicsMvpView.EMPTY_SCREEN);
    }

    @Override
    public void showFollowingList() {
        binding.viewSwitcher.setDisplayedChild(TopicsMvpView.TOPICS_SCREEN);
    }

    @Override
    public void showMessage(Topic topic) {
        SnackbarMessageExtensionsKt.showMessage(this,
                getString(topic.getFollowing() ? R.string.start_following : R.string.stop_following, topic.getTitle()));
    }

    @Override
    public void reportFollowTopic(boolean follow, String appPath, String trackingReferrer) {
        // The screen name is "Main Page" only when arguments exist and the timeline flag is true;
        // otherwise it is "Event Card".
        TopicsAnalytics.reportFollowTopic(follow, appPath, getArguments() != null
                && getArguments().getBoolean(EXTRA_TIMELINE, false) ? "Main Page" : "Event Card", trackingReferrer);
    }

    @Override
    public void removeItemFromList(Topic topic) {
        adapter.removeItem(topic.getId());
    }

    @Override
    public void onRefresh() {
        adapter.setLoading(true);
        // A refresh over visible items passes false, so the presenter can tell it from a load into
        // an empty list.
        presenter.refreshList(NetworkUtil.isNetworkAvailable(getContext()), allTopics, isListEmpty());
    }

    @Override
    public void onClick(Topic topic, int position) {
        // The current mode is written back into the arguments so that a recreated fragment reads
        // this mode in onCreate rather than the one it started with.
        getArguments().putBoolean(EXTRA_ALL_TOPICS, allTopics);
        TopicNavigator.toTopicDetails(getActivity(), topic, position, TopicDetailsActivity.Tags.fromTopicsList());
    }

    @Override
    public void onFollowClick(Topic topic) {
        presenter.follow(topic, NetworkUtil.isNetworkAvailable(getContext()));
        updateItem(topic);
        // The rating prompt is considered only when the topic reads as followed after the
        // presenter call.
        if (topic.getFollowing()) {
            AppRater.checkAndShowRatingPrompt(getActivity(), HappyPath.TOPIC_FOLLOWED, "All Topics", "Topics");
        }
    }

    /**
     * In the all-topics mode the item is changed in place; in the followed mode the adapter's
     * handleItemState decides its fate. The presenter then gets the new item count and the current
     * screen, so unfollowing the last topic (count 0) can switch to the empty screen.
     */
    public void updateItem(final Topic topic) {
        if (allTopics) {
            adapter.updateItem(topic);
        } else {
            adapter.handleItemState(topic);
        }
        presenter.notifyViewSwitcher(adapter.getItemCount(), binding.viewSwitcher.getDisplayedChild());
    }

    private boolean isListEmpty() {
        return adapter.getItemCount() == 0;

    }

    private void initPullToRefresh() {
        initPullToRefreshComponent(binding.swipeContainer, this, R.color.icon_active_secondary, R.color.surface);
        initPullToRefreshComponent(binding.pullToRefreshEmptyScreen, this, R.color.icon_active_secondary, R.color.surface);
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), NUMBER_OF_COLUMN);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the final position spans the full row, and only while loading, e.g. with 7
                // items and the footer showing, position 6 spans 2 columns and positions 0 to 5
                // span 1.
                boolean isLoading = position == adapter.getItemCount() - 1 && adapter.isLoading();
                return isLoading ? NUMBER_OF_COLUMN : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getContext(), R.dimen.spacing_xs);
        adapter = new TopicsAdapter(this);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The footer is shown only when online, but the fetch still runs offline so the
                // presenter can react to the missing network.
                boolean networkAvailable = NetworkUtil.isNetworkAvailable(getContext());
                if (networkAvailable) {
                    adapter.showLoading();
                }
                presenter.fetchTopics(presenter.apiPageIndex(page, allTopics), networkAvailable, allTopics, isListEmpty());
            }

            @Override
            public boolean isLoading() {
                return adapter.isLoading();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.addItemDecoration(itemOffsetDecoration);
        binding.recyclerView.setAdapter(adapter);

    }

}
