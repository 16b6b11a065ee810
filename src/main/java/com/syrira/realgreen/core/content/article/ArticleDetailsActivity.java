package com.syrira.realgreen.core.content.article;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brisavio.models.ItemType;
import com.brisavio.models.happypath.HappyPath;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.content.DynamicFeedDetailsFragment;
import com.syrira.realgreen.core.content.video.BrightcoveVideoActivity;
import com.syrira.realgreen.core.content.video.VideoArticleFullScreenActivity;
import com.syrira.realgreen.core.databinding.ActivityArticleDetailsBinding;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.model.ArticleItemRecordData;
import com.syrira.realgreen.core.model.IncentivizedVideoData;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.repository.content.ContentDataRepository;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.HtmlUtil;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.LinkDispatcherClient;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.CardDetailsPageAnalytics;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.core.util.video.EnhancedVideoManager;
import com.syrira.realgreen.core.util.video.EnhancedVideoPlayer;

/**
 * Article detail screen (a fragment, despite its name): the article's image or video, its body in
 * a web view, bookmark and share.
 */
public class ArticleDetailsActivity extends
        DynamicFeedDetailsFragment<ArticlePresenter, ArticleMvpView>
        implements ArticleMvpView {

    public static final String EXTRA_ARTICLE = "EXTRA_ARTICLE",
            EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID",
            EXTRA_ARTICLE_TITLE = "EXTRA_ARTICLE_TITLE",
            EXTRA_ITEM_RECORD_SERVER_ID = "EXTRA_ITEM_RECORD_SERVER_ID",
            EXTRA_ITEM_RECORD_IS_PINNED = "EXTRA_ITEM_RECORD_IS_PINNED",
            EXTRA_ITEM_RECORD_CONTENT_ID = "EXTRA_ITEM_RECORD_CONTENT_ID";

    private static final String ARTICLE_CONTENT_TYPE = "Article";
    private static final long TIME_DELAY = 1000;

    /**
     * The article video plays in the shared enhanced player, here or in the full-screen screen,
     * so its progress polling is kept statically and driven from both.
     */
    private static final IncentivizedVideoData videoData = new IncentivizedVideoData();
    private static Handler videoHandler;
    private static final Runnable videoRunnable = new Runnable() {
        @Override
        public void run() {
            EnhancedVideoManager videoManager = EnhancedVideoPlayer.INSTANCE.getVideoManager();
            if (videoManager != null && Boolean.TRUE.equals(videoManager.isPlayerPlaying())) {
                videoData.setPlayingFirstTime(videoManager.isPlayingForFirstTime());
                videoManager.sendAnalytics(videoData);
            }
            videoHandler.postDelayed(this, TIME_DELAY);
        }
    };

    protected ActivityArticleDetailsBinding binding;
    private ArticleItemRecordData article;
    private boolean itemRecordIsPinned;
    private String videoUrl;

    /**
     * Starts reporting the article video's progress once a second.
     */
    public static void initHandler() {
        removeHandler();
        videoHandler = new Handler(Looper.getMainLooper());
        videoHandler.postDelayed(videoRunnable, TIME_DELAY);
    }

    public static void removeHandler() {
        if (videoHandler != null) {
            videoHandler.removeCallbacks(videoRunnable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenter(new ArticlePresenter(new ContentDataRepository()));
        setItemRecordServerId(getArguments().getString(EXTRA_ITEM_RECORD_SERVER_ID));
        itemRecordIsPinned = getArguments().getBoolean(EXTRA_ITEM_RECORD_IS_PINNED, false);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.activity_article_details, container, false);
        binding.setActivity(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupToolbar();
        ArticleItemRecordData timelineArticle =
                (ArticleItemRecordData) getArguments().getSerializable(EXTRA_ARTICLE);
        // A feed card hands over its full article together with its record.
        boolean isFromFeed = timelineArticle != null && getItemRecordServerId() != null;
        getPresenter().provideArticle(timelineArticle, getArguments().getString(EXTRA_ARTICLE_ID),
                isFromFeed);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the full-screen player, the video returns to this screen's view.
        if (videoUrl != null) {
            playVideo();
        }
        if (AppRater.isFeedItemShared) {
            showPrompt(HappyPath.FEED_ITEM_SHARED);
        }
    }

    @Override
    public void onPause() {
        EnhancedVideoManager videoManager = EnhancedVideoPlayer.INSTANCE.getVideoManager();
        if (videoUrl != null && videoManager != null) {
            videoManager.pausePlayer();
            removeHandler();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        showPrompt(HappyPath.FEED_ITEM_ENGAGED);
        EnhancedVideoManager videoManager = EnhancedVideoPlayer.INSTANCE.getVideoManager();
        if (videoUrl != null && videoManager != null) {
            videoManager.stopPlayer();
        }
        super.onDestroyView();
    }

    @Override
    public void showArticle(ArticleItemRecordData item) {
        article = item;
        binding.setItem(item);
        if (item == null) {
            return;
        }
        String title = getArguments().getString(EXTRA_ARTICLE_TITLE, item.getTitle());
        if (title != null) {
            CardDetailsPageAnalytics.reportCardDetailsPage(this, title, ARTICLE_CONTENT_TYPE);
        }
        AppRater.isFeedItemEngaged = true;

        if (!Strings.isNullOrEmpty(item.getHtmlBody())) {
            String htmlString = HtmlUtil.getHtmlView(HtmlUtil.TEMPLATE, getContext(),
                    item.getHtmlBody());
            htmlString = HtmlUtil.getBodyWithAbsoluteUrls(htmlString);
            binding.webView.setBackgroundColor(getResources().getColor(R.color.surface));
            binding.webView.loadData(HtmlUtil.encodeStringToBase64(htmlString),
                    HtmlUtil.WEB_PAGE_MIME_TYPE, HtmlUtil.ENCODING_BASE_64);
            binding.webView.setWebViewClient(new LinkDispatcherClient());
        }

        if (!Strings.isNullOrEmpty(item.getVideoId())) {
            loadVideo(item);
        }
        getBaseActivity().supportInvalidateOptionsMenu();
    }

    private void loadVideo(ArticleItemRecordData item) {
        videoData.reset();
        videoData.setVideoId(item.getVideoId());
        videoData.setVideoName(item.getTitle());
        binding.title.setText(item.getTitle());
        binding.description.setText(item.getDescription());

        Catalog catalog = new Catalog(new EventEmitterImpl(), BrightcoveVideoActivity.USER_ID,
                BrightcoveVideoActivity.POLICY_KEY);
        catalog.findVideoByID(item.getVideoId(), new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // The first MP4 source is played.
                SourceCollection collection =
                        video.getSourceCollections().get(DeliveryType.valueOf("MP4"));
                if (collection == null || collection.getSources().isEmpty() || binding == null
                        || getView() == null) {
                    return;
                }
                Source source = collection.getSources().iterator().next();
                String url = (String) source.getProperties().get("url");
                if (url != null) {
                    videoUrl = url;
                    binding.articleImageView.setVisibility(View.GONE);
                    binding.articleVideoView.setVisibility(View.VISIBLE);
                    View fullscreen = binding.articleVideoView.findViewById(R.id.exo_fullscreen_layout);
                    if (fullscreen != null) {
                        fullscreen.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(),
                                    VideoArticleFullScreenActivity.class);
                            intent.putExtra(VideoArticleFullScreenActivity.EXTRA_VIDEO_URL, videoUrl);
                            startActivity(intent);
                        });
                    }
                    playVideo();
                }
            }
        });
    }

    private void playVideo() {
        EnhancedVideoManager videoManager =
                EnhancedVideoPlayer.createEnhancedVideoManager(requireContext());
        videoManager.shouldPlayInLoop(false);
        videoManager.prepareVideo(videoUrl, binding.articleVideoView, false, 0);
        videoManager.playPlayer();
        initHandler();
    }

    @Override
    public void finishScreen() {
        NavigationControllerKt.getNavigationController(this).goUp();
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

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar.toolbar;
        getBaseActivity().setSupportActionBar(toolbar);
        ToolbarUtil.setUpElevationToolbar(toolbar);

        NavigationControllerKt.getNavigationController(this).setupUpToolbar(toolbar);
        getSupportActionBar().setTitle(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_content, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem bookmark = menu.findItem(R.id.bookmark);
        boolean isBookmarkingVisible = isBookmarkingSupported() && article != null;
        bookmark.setVisible(isBookmarkingVisible);
        if (isBookmarkingVisible) {
            setItemBookmarked(bookmark);
        }
        // Share is hidden when the article has no web URL to send.
        menu.findItem(R.id.share)
                .setVisible(article != null && !Strings.isNullOrEmpty(article.getUrl()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bookmark && isBookmarkingSupported()) {
            itemRecordIsPinned = !itemRecordIsPinned;
            setItemBookmarked(item);

            FeedItemAnalytics.reportPinAction(ItemType.ARTICLE.name(), article.getTitle());

            SnackbarMessageExtensionsKt.showMessage(this,
                    getString(itemRecordIsPinned ? R.string.item_pinned : R.string.item_unpinned));
            ItemRecordSynchronizationUtil
                    .updateItemPinned(getItemRecordServerId(), itemRecordIsPinned);
        } else if (item.getItemId() == R.id.share) {
            // Each {placeholder} becomes %s and is filled in order with url, title and description.
            NavigatorCoreUtil.toSharingOptions(getContext(),
                    getString(R.string.article_share_subject),
                    String.format(LocaleCoreUtil.getSupportedJavaLocale(),
                            getString(R.string.article_share_body).replace("{placeholder}", "%s"),
                            article.getUrl(), article.getTitle(), article.getDescription()));

            GeneralAnalytics.reportShareAction("Email")
                    .feedItemInfo(FeedItemAnalyticsInfo.fromArguments(requireArguments()));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private boolean isBookmarkingSupported() {
        return getItemRecordServerId() != null;
    }

    private void setItemBookmarked(MenuItem bookmark) {
        bookmark.setIcon(itemRecordIsPinned ?
                R.drawable.ic_tofu_bookmark_on : R.drawable.ic_tofu_bookmark_off);
    }

    private void showPrompt(HappyPath affectedItem) {
        if (article != null && article.getTitle() != null) {
            AppRater.checkAndShowRatingPrompt(requireActivity(), affectedItem, article.getTitle(),
                    ARTICLE_CONTENT_TYPE);
        }
    }

    @Override
    public void enableGoToSeeAll() {
        enableGoToSeeAll(binding.gotoThcSeeAll);
    }

    @Override
    public void disableGoToSeeAll() {

    }
}
