/*
 * Renders one slideshow page: a title, an HTML description in a WebView, a thumbnail, a page
 * counter and previous/next arrows, plus a recommendations list on the last page when opened from
 * the feed. newInstance fills the fields through setters. onSaveInstanceState stores all page data
 * except the navigation callback, and onCreate restores it when the system recreates the page.
 * onCreateView wires the arrow containers to the Navigation callback. onActivityCreated then fills
 * the view from the fields. Clicking a recommendation opens that slideshow.
 */
package com.syrira.realgreen.core.content.slideshow.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.content.Slide;
import com.brisavio.models.detailedcontent.Recommendation;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.base.EssentialFragment;
import com.syrira.realgreen.core.content.adapter.RecommendationsAdapter;
import com.syrira.realgreen.core.content.adapter.RecommendationsListener;
import com.syrira.realgreen.core.content.slideshow.list.SlideshowFragment;
import com.syrira.realgreen.core.databinding.FragmentSlideBinding;
import com.syrira.realgreen.core.databinding.ViewSlideshowRecommendationBinding;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.util.HtmlUtil;
import com.syrira.realgreen.core.util.LinkDispatcherClient;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTrackerImpl;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.imageloader.LoadDestination;
import com.syrira.realgreen.core.view.ItemOffsetDecoration;

import java.io.Serializable;
import java.util.List;

public class SlideFragment extends EssentialFragment implements RecommendationsListener {

    /**
     * Bundle keys, each pairing a field between onSaveInstanceState and onCreate.
     */
    private static final String STATE_LAST_PAGE = "last_page", STATE_SLIDE = "slide",
            STATE_TOTAL_PAGE_COUNT = "total_page_count", STATE_CURRENT_PAGE_COUNT = "current_page_count",
            STATE_RECOMMENDATIONS = "recommendations", STATE_TITLE = "title", STATE_SUBTITLE = "subtitle",
            STATE_FROM_FEED = "from_feed";

    /**
     * Registered as a lifecycle observer in onCreateView; LifecycleRegistry ignores an observer
     * already added, so a recreated view does not register it twice.
     */
    @NonNull
    private ImpressionTracker impressionTracker = ImpressionTrackerImpl.createContentInstance();

    private FragmentSlideBinding binding;
    private SlideshowFragment.Navigation navigation;
    private boolean lastPage;
    private Slide slide;
    /**
     * currentPageCount is the zero-based page index, and totalPageCount the number of pages.
     */
    private int totalPageCount, currentPageCount;
    private List<Recommendation> recommendations;
    private String title, subtitle;
    private boolean fromFeed;

    /**
     * Instances are built through newInstance, which sets state directly on fields; the system
     * rebuilds a page with this constructor, and onCreate brings that state back.
     */
    public SlideFragment() {
        //use instance from newInstance method
    }

    public static SlideFragment newInstance(SlideshowFragment.Navigation navigation,
            boolean lastPage, Slide slide, int totalPageCount, int currentPageCount,
            List<Recommendation> recommendations, String title, String subtitle,
            boolean fromFeed) {
        SlideFragment fragment = new SlideFragment();
        fragment.setNavigation(navigation);
        fragment.setLastPage(lastPage);
        fragment.setSlide(slide);
        fragment.setTotalPageCount(totalPageCount);
        fragment.setCurrentPageCount(currentPageCount);
        fragment.setRecommendations(recommendations);
        fragment.setTitle(title);
        fragment.isFromFeed(fromFeed);
        // A null subtitle leaves the field at its default null, which setSubTitle treats as
        // "hide".
        if (subtitle != null) {
            fragment.setSubtitle(subtitle);
        }
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only recreated instances have saved state; fresh ones already hold the newInstance
        // values.
        if (savedInstanceState != null) {
            setLastPage(savedInstanceState.getBoolean(STATE_LAST_PAGE));
            setSlide((Slide) savedInstanceState.getSerializable(STATE_SLIDE));
            setTotalPageCount(savedInstanceState.getInt(STATE_TOTAL_PAGE_COUNT));
            setCurrentPageCount(savedInstanceState.getInt(STATE_CURRENT_PAGE_COUNT));
            // The unchecked cast mirrors the save step, where the list must be Serializable or the
            // cast there throws ClassCastException.
            setRecommendations((List<Recommendation>) savedInstanceState.getSerializable(STATE_RECOMMENDATIONS));
            setTitle(savedInstanceState.getString(STATE_TITLE));
            setSubtitle(savedInstanceState.getString(STATE_SUBTITLE));
            isFromFeed(savedInstanceState.getBoolean(STATE_FROM_FEED));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_LAST_PAGE, lastPage);
        outState.putSerializable(STATE_SLIDE, slide);
        outState.putInt(STATE_TOTAL_PAGE_COUNT, totalPageCount);
        outState.putInt(STATE_CURRENT_PAGE_COUNT, currentPageCount);
        outState.putSerializable(STATE_RECOMMENDATIONS, (Serializable) recommendations);
        outState.putString(STATE_TITLE, title);
        outState.putString(STATE_SUBTITLE, subtitle);
        outState.putBoolean(STATE_FROM_FEED, fromFeed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide, container, false);
        // Clicks call navigation directly, so it must be set before either arrow is tapped.
        binding.layoutNextContainer.setOnClickListener(rightActionButtonListener);
        binding.layoutPreviousContainer.setOnClickListener(leftActionButtonListener);

        getLifecycle().addObserver(impressionTracker);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUpView dereferences slide, so it needs slide set by newInstance or restored state.
        setUpView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void setNavigation(SlideshowFragment.Navigation navigation) {
        this.navigation = navigation;
    }

    private void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    private void setSlide(Slide slide) {
        this.slide = slide;
    }

    private void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    private void setCurrentPageCount(int currentPageCount) {
        this.currentPageCount = currentPageCount;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void isFromFeed(boolean isFeed) {
        this.fromFeed = isFeed;
    }

    private void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Inflates the recommendation view straight into recommendationsLayout (attachToRoot true) and
     * shows the list vertically with item offsets.
     */
    private void addRecommendations() {
        ViewSlideshowRecommendationBinding recommendationBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                        R.layout.view_slideshow_recommendation, this.binding.recommendationsLayout,
                        true);

        RecommendationsAdapter recommendationsAdapter = new RecommendationsAdapter(recommendations,
                this);

        recommendationBinding.recyclerView.setAdapter(recommendationsAdapter);

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(),
                R.dimen.spacing_none, R.dimen.spacing_s, R.dimen.spacing_none, R.dimen.spacing_s);

        recommendationBinding.recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recommendationBinding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Called by the pager on page selection; it does nothing until this page has a view and a
     * slide.
     */
    public void showThumbnail() {
        if (binding != null && slide != null) {
            showThumbnail(slide.getSafeImageUrl(), binding.thumbnail);
        }
    }

    private void showThumbnail(String imageUrl, ImageView view) {
        ImageLoader.setImageUrl(LoadDestination.wrap(view), imageUrl, R.drawable
                        .ic_tofu_image_thumbnail_placeholder,
                R.drawable.ic_tofu_image_thumbnail_placeholder, null,
                ImageLoader.PicassoImageScale.CENTER_CROP);
    }

    private void setUpView() {
        binding.titleTextView.setText(slide.getTitle());
        setupWebView();
        showThumbnail(slide.getSafeImageUrl(), binding.thumbnail);

        // Recommendations appear only on the last page of a slideshow opened from the feed.
        if (lastPage && fromFeed) {
            addRecommendations();
        }
        setTitle();
        setSubTitle();
        setPageNumber();
        setPageIndicatorImageView();
    }

    private void setTitle() {
        binding.title.setText(title);
    }

    private void setSubTitle() {
        if (subtitle != null) {
            // The non-greedy pattern strips each tag on its own, leaving entities for fromHtml.
            // For example, "<b>Hi</b> &amp; go" becomes "Hi &amp; go", then "Hi & go".
            String htmlToParse = subtitle.replaceAll("\\<.*?>", "");
            binding.subtitle.setText(HtmlTool.fromHtml(htmlToParse));
            binding.subtitle.setVisibility(View.VISIBLE);
        }
    }

    private void setPageNumber() {
        // Shows a 1-based counter: index 2 of 5 gives "3/5".
        binding.pageNumber.setText(
                String.format("%s/%s", currentPageCount + 1, totalPageCount));
    }

    private final View.OnClickListener rightActionButtonListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigation.showNext();
                }
            };

    private final View.OnClickListener leftActionButtonListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigation.showPrevious();
                }
            };

    private void setupWebView() {
        // A null or empty description leaves the WebView without content.
        if (slide.getDescription() != null && !slide.getDescription().isEmpty()) {
            String htmlString = HtmlUtil.getHtmlView("article_template.html",
                    getContext(), slide.getDescription());
            htmlString = HtmlUtil.getBodyWithAbsoluteUrls(htmlString);

            binding.webView.setBackgroundColor(getResources().getColor(R.color.surface));
            // Base64 keeps characters such as '#' and '%' in the HTML from being read as URL
            // syntax by loadData.
            binding.webView.loadData(HtmlUtil.encodeStringToBase64(htmlString),
                    "text/html; charset=UTF-8",
                    "base64");

            // Link taps inside the description go to LinkDispatcherClient.
            binding.webView.setWebViewClient(new LinkDispatcherClient());
        }
    }

    private void setPageIndicatorImageView() {
        //previous button
        int previousImageResource = currentPageCount == 0 ? R.drawable
                .ic_tofu_left_disabled
                : R.drawable.ic_tofu_left;

        binding.previousImageView.setImageResource(previousImageResource);

        //next button
        int nextImageResource = currentPageCount == totalPageCount - 1
                ? R.drawable.ic_tofu_refresh : R.drawable.ic_tofu_right;
        binding.nextImageView.setImageResource(nextImageResource);
    }

    @Override
    public void onRecommendationClick(Recommendation recommendation) {
        // Opens the recommended slideshow by its id in a new slideshow screen.
        NavigatorCoreUtil
                .toSlideshowDetailedActivity(getContext(), recommendation.getId());
    }
}
