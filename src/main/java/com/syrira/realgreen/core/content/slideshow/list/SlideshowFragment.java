/*
 * Displays a loaded slideshow as swipeable pages, with progress analytics, bookmark and share menu
 * actions, and app-rating prompts. onCreate installs the presenter and reads the item-record
 * arguments. onActivityCreated sets up the toolbar and asks the presenter for the slideshow by
 * content id. setSlideshow then stores the result and builds the Navigation callback and the pager
 * adapter in that order. Page selections raise the farthest-reached slide and report it.
 * setMenuVisible and the stored pin flag decide which menu items onPrepareOptionsMenu shows.
 */
package com.syrira.realgreen.core.content.slideshow.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisavio.models.ItemType;
import com.brisavio.models.detailedcontent.DetailedSlideshow;
import com.brisavio.models.happypath.HappyPath;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.content.DynamicFeedDetailsFragment;
import com.syrira.realgreen.core.content.slideshow.page.SlideFragment;
import com.syrira.realgreen.core.databinding.FragmentSlideshowBinding;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.CardDetailsPageAnalytics;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;

/**
 * View for the slideshow feature.
 */
public class SlideshowFragment extends
        DynamicFeedDetailsFragment<SlideshowPresenter, SlideshowMvpView>
        implements SlideshowMvpView {

    /**
     * Argument keys; the arguments bundle must be present, since onCreate, onActivityCreated and
     * sendEvent read it without a null check.
     */
    public static final String EXTRA_CONTENT_ID = "content_id",
            EXTRA_ITEM_RECORD_SERVER_ID = "EXTRA_ITEM_RECORD_SERVER_ID",
            EXTRA_ITEM_RECORD_IS_PINNED = "EXTRA_ITEM_RECORD_IS_PINNED",
            EXTRA_ITEM_RECORD = "EXTRA_ITEM_RECORD";
    /**
     * Progress value sent once the last slide is reached, in place of the computed "1.0".
     */
    private static final String ONE = "1";
    /**
     * Page offsets that the Navigation callback passes to setPageSelected.
     */
    private static final int PAGE_DIFF_PREV = -1, PAGE_DIFF_NEXT = 1;
    private PagerAdapter pagerAdapter;
    /**
     * Highest zero-based page index selected so far; progress is reported only when it grows, so
     * swiping back sends nothing.
     */
    private int maxSlidePosition = 0;
    protected FragmentSlideshowBinding binding;
    /**
     * Local pin state, flipped by the bookmark item and pushed to ItemRecordSynchronizationUtil.
     */
    private boolean itemRecordIsPinned;
    private DetailedSlideshow slideshow;
    private Navigation navigation;
    /**
     * Set through setMenuVisible; both menu items stay hidden while it is false.
     */
    private boolean menuVisible;
    /**
     * May be null; whether it is set is passed to the adapter as a flag, and the record itself
     * goes to the presenter.
     */
    private ItemRecord itemRecord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenter(new SlideshowPresenter(new SlideshowDataRepository()));
        // A missing server id leaves bookmarking unsupported (see isBookmarkingSupported).
        setItemRecordServerId(getArguments().getString(EXTRA_ITEM_RECORD_SERVER_ID));
        itemRecordIsPinned = getArguments().getBoolean(EXTRA_ITEM_RECORD_IS_PINNED, false);
        itemRecord = (ItemRecord) getArguments().getSerializable(EXTRA_ITEM_RECORD);
        // Without this, the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu
        // callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_slideshow, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupToolbar();
        String id = getArguments().getString(EXTRA_CONTENT_ID);
        getPresenter().getSlideshow(id, itemRecord);
    }

    @Override
    public void onDestroyView() {

        // Runs before super; showPrompt does nothing if the slideshow never loaded.
        showPrompt(HappyPath.FEED_ITEM_ENGAGED);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static flag read on every resume, so the shared prompt is offered each time it is set.
        if (AppRater.isFeedItemShared) {
            showPrompt(HappyPath.FEED_ITEM_SHARED);
        }
    }

    @Override
    public void setSlideshow(DetailedSlideshow slideshow) {
        this.slideshow = slideshow;

        // Navigation must exist before initPager, because the adapter receives the reference at
        // construction; reversing these calls would hand it null.
        initNavigation();
        initPager();
    }

    @Override
    public void finishScreen() {
        NavigationControllerKt.getNavigationController(this).goUp();
    }

    @Override
    public void reportAnalytics() {
        CardDetailsPageAnalytics.reportCardDetailsPage(this, slideshow.getTitle(), "Slideshow");
    }

    @Override
    public void showNetworkFailureAlert() {
        showServerFailureAlert();
    }

    @Override
    public void showItemNotAvailable() {
        DialogTool.showItemNotAvailable(getActivity(),
                NavigationControllerKt.getNavigationController(this));
    }

    @Override
    public void showServerFailureAlert() {
        DialogTool.showGeneralServerError(getActivity());
    }

    private void initPager() {
        // The final argument tells the adapter whether an item record was supplied.
        pagerAdapter = new SlideshowPagerAdapter(navigation, slideshow.getSlides(),
                slideshow.getRecommendations(), getChildFragmentManager(),
                slideshow.getTitle(), slideshow.getDescription(), itemRecord != null);

        binding.pager.setAdapter(pagerAdapter);

        // Counts the first slide as viewed: maxSlidePosition 0 sends position 1.
        sendSlideShowProgress(maxSlidePosition + 1);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only forward moves report. For example, 0→3→1 sends 4 once and nothing on the
                // return to 1.
                if (position > maxSlidePosition) {
                    maxSlidePosition = position;
                    sendSlideShowProgress(maxSlidePosition + 1);
                }
                // The casts rely on SlideshowPagerAdapter being a FragmentPagerAdapter whose items
                // are SlideFragment.
                if (pagerAdapter != null) {
                    ((SlideFragment) ((FragmentPagerAdapter) pagerAdapter).getItem(position))
                            .showThumbnail();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initNavigation() {

        navigation = new Navigation() {
            @Override
            public void showPrevious() {
                setPageSelected(PAGE_DIFF_PREV);
            }

            @Override
            public void showNext() {
                setPageSelected(PAGE_DIFF_NEXT);
            }
        };
    }

    private void sendSlideShowProgress(int newPosition) {
        // Fraction of slides reached, rounded to two decimals. For example, 1 of 3 gives 33.33,
        // rounded to 33, then 0.33.
        double slideshowProgress = (float) newPosition / slideshow.getSlides().size()
                * 100.0;
        slideshowProgress = Math.round(slideshowProgress);
        slideshowProgress /= 100;
        String isComplete = "false", progressValue = String.valueOf(slideshowProgress);

        // On the last slide the Complete event goes out first, then Progress; both carry "true"
        // and "1".
        if (newPosition == slideshow.getSlides().size()) {
            isComplete = "true";
            progressValue = ONE;
            sendEvent("rg.Slideshow_Complete", isComplete, progressValue);
        }
        sendEvent("rg.Slideshow_Progress", isComplete, progressValue);
    }

    private void sendEvent(String analyticsAction, String isComplete, String progressValue) {
        // Every event carries the content id from the arguments and the slideshow title.
        AnalyticsCore.action(analyticsAction)
                .customParam("rg.slideshowcomplete", isComplete)
                .customParam("rg.contentId", getArguments().getString(EXTRA_CONTENT_ID))
                .customParam("rg.pagename", slideshow.getTitle())
                .customParam("rg.slideshowprogress", progressValue);
    }

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar.toolbar;
        // The toolbar must be the support action bar before the Up button is set up and the title
        // cleared.
        getBaseActivity().setSupportActionBar(toolbar);
        ToolbarUtil.setUpElevationToolbar(toolbar);

        NavigationControllerKt.getNavigationController(this).setupUpToolbar(toolbar);
        getSupportActionBar().setTitle(null);
    }

    private void setPageSelected(int diff) {
        // The modulo wraps forward: with 5 pages, 4 + 1 gives 0. Backward from 0, Java's -1 % 5 is
        // -1, which the check rejects, so the pager stays on the first page.
        int currentPosition = (binding.pager.getCurrentItem() + diff) % pagerAdapter.getCount();
        if (currentPosition >= 0 && currentPosition != binding.pager.getCurrentItem()) {
            binding.pager.setCurrentItem(currentPosition);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing keeps repeated inflation from duplicating items.
        menu.clear();
        inflater.inflate(R.menu.menu_content, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a server id the bookmark falls through to super.
        if (item.getItemId() == R.id.bookmark && isBookmarkingSupported()) {
            // Flipped first, so the icon, message and sync call all see the new state.
            itemRecordIsPinned = !itemRecordIsPinned;
            setItemBookmarked(item);

            FeedItemAnalytics.reportPinAction(ItemType.SLIDESHOW.name(), slideshow.getTitle());

            SnackbarMessageExtensionsKt.showMessage(this,
                    getString(itemRecordIsPinned ? R.string.item_pinned : R.string.item_unpinned));
            ItemRecordSynchronizationUtil
                    .updateItemPinned(getItemRecordServerId(), itemRecordIsPinned);

        } else if (item.getItemId() == R.id.share) {
            NavigatorCoreUtil.toSharingOptions(getContext(),
                    getString(R.string.share_slideshow_subject),
                    String.format(LocaleCoreUtil.getSupportedJavaLocale(),
                            getString(R.string.share_slideshow_body)
                                    .replace("{placeholder}", "%s"),
                            slideshow.getWebUrl(), slideshow.getTitle(),
                            slideshow.getDescription()));

            // Always reported as "Email", whatever target the user picks.
            reportShareAction("Email");
        } else {
            return super.onOptionsItemSelected(item);
        }
        // True marks the item handled; unhandled ids get the superclass result instead.
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem bookmark = menu.findItem(R.id.bookmark);
        // When shown, the icon is refreshed so it matches itemRecordIsPinned after invalidation.
        boolean isBookmarkingVisible = isBookmarkingSupported() && menuVisible;
        bookmark.setVisible(isBookmarkingVisible);
        if (isBookmarkingVisible) {
            setItemBookmarked(bookmark);
        }

        // The && short-circuits, so slideshow is only read once menuVisible is true.
        menu.findItem(R.id.share)
                .setVisible(menuVisible && !Strings.isNullOrEmpty(slideshow.getWebUrl()));
    }

    @Override
    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
        // Invalidation makes the framework call onPrepareOptionsMenu again with the new flag.
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    private boolean isBookmarkingSupported() {
        return getItemRecordServerId() != null;
    }

    private void setItemBookmarked(MenuItem bookmark) {
        bookmark.setIcon(itemRecordIsPinned ?
                R.drawable.ic_tofu_bookmark_on : R.drawable.ic_tofu_bookmark_off);
    }

    private void reportShareAction(String shareMethod) {
        GeneralAnalytics.reportShareAction(shareMethod)
                .feedItemInfo(FeedItemAnalyticsInfo.fromArguments(requireArguments()));
    }

    private void showPrompt(HappyPath affectedItem) {
        // Skipped when the view is destroyed before any slideshow arrives.
        if (slideshow != null) {
            AppRater.checkAndShowRatingPrompt(requireActivity(), affectedItem, slideshow.getTitle(),
                    "Slideshow");
        }
    }

    @Override
    public void enableGoToSeeAll() {
        enableGoToSeeAll(binding.gotoThcSeeAll);
    }

    @Override
    public void disableGoToSeeAll() {

    }

    /**
     * Slideshow view pager navigation interface.
     */
    public interface Navigation {
        /**
         * Both moves go through setPageSelected: next wraps from the last page to the first, and
         * previous stops at the first.
         */
        void showPrevious();

        void showNext();
    }
}
