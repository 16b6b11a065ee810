/*
 * Shows one announcement card in full, built from the announcement and item-record values that
 * startActivity puts into the intent. onCreate reads those extras into fields, binds the
 * announcement to the layout and hands both image URLs to the presenter. The toolbar menu toggles
 * the pinned flag and syncs it through ItemRecordSynchronizationUtil, or shares the call-to-action
 * page. Tapping the action records it and passes the call-to-action to the presenter. The
 * navigation methods below carry out a deep link, a web URL or an insight-wizard launch.
 */
package com.syrira.realgreen.screen.feed.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.items.WhiteLabel;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.model.AnnouncementItemRecordData;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.navigation.RootNavigator;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher;
import com.syrira.realgreen.core.util.link.DeepLinkStore;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.databinding.ActivityAnnouncementDetailsBinding;
import com.syrira.realgreen.presenter.feed.item.AnnouncementDetailsPresenter;
import com.syrira.realgreen.screen.insightwizard.InsightWizardIntroActivity;

public class AnnouncementDetailsActivity extends AuthenticatedActivity<AnnouncementDetailsPresenter<AnnouncementDetailsMvpView>, AnnouncementDetailsMvpView> implements AnnouncementDetailsMvpView {

    /**
     * Intent extra keys: startActivity writes all four and onCreate reads them back.
     */
    public static final String EXTRA_ANNOUNCEMENT = "extra_announcement";
    public static final String EXTRA_ITEM_RECORD_SERVER_ID = "extra_item_record_server_id";
    public static final String EXTRA_ITEM_RECORD_IS_PINNED = "extra_item_record_is_pinned";
    public static final String EXTRA_ITEM_RECORD_WHITE_LABEL = "extra_item_record_white_label";

    private ActivityAnnouncementDetailsBinding binding;
    private AnnouncementItemRecordData announcement;
    /**
     * Server id of the feed record; null means the card can't be pinned, which hides the bookmark
     * item.
     */
    private String itemRecordServerId;
    /**
     * Boxed, but set from getBooleanExtra in onCreate, so it holds a value from then on; the
     * bookmark action toggles it in place.
     */
    private Boolean itemRecordIsPinned;
    /**
     * Optional branding shown in the header by setupFooter; null leaves the header hidden.
     */
    private WhiteLabel itemRecordWhiteLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is installed before super.onCreate, the same order CallSummaryActivity
        // uses, and getPresenter() later in this method relies on it.
        setPresenter(new AnnouncementDetailsPresenter<>());
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement_details);
        binding.setActivity(this);
        // The announcement extra must be present, because it is dereferenced just below for its
        // image URLs and later for its call-to-action.
        this.announcement = (AnnouncementItemRecordData) getIntent().getSerializableExtra(EXTRA_ANNOUNCEMENT);
        this.itemRecordServerId = getIntent().getStringExtra(EXTRA_ITEM_RECORD_SERVER_ID);
        // A missing pinned extra reads as false, meaning not pinned.
        this.itemRecordIsPinned = getIntent().getBooleanExtra(EXTRA_ITEM_RECORD_IS_PINNED, false);
        this.itemRecordWhiteLabel = (WhiteLabel) getIntent().getSerializableExtra(EXTRA_ITEM_RECORD_WHITE_LABEL);
        binding.setItem(this.announcement);
        // The presenter gets both URLs; showBigImage and showIcon each show one image view and
        // hide the other, so the last one called decides the layout.
        getPresenter().chooseImage(announcement.getImageUrl(), announcement.getAuxiliaryImageUrl());
        setupToolbar();
        setupFooter();
    }

    private void setupToolbar() {
        // An empty title keeps the toolbar free of text, and setSupportActionBar routes the
        // options-menu callbacks below to this toolbar.
        binding.toolbar.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // menu_content supplies the bookmark and share items, and onPrepareOptionsMenu decides
        // whether each is visible.
        getMenuInflater().inflate(R.menu.menu_content, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bookmark) {
            if (isBookmarkingSupported()) {
                // The flag is flipped before the icon and the snackbar are updated so both show
                // the new state; for example, false becomes true, the icon switches to bookmark_on
                // and item_pinned is shown.
                itemRecordIsPinned = !itemRecordIsPinned;
                ItemRecordSynchronizationUtil.updateItemPinned(itemRecordServerId, itemRecordIsPinned);
                setItemBookmarked(item);
                SnackbarMessageExtensionsKt.showMessage(this, getString(itemRecordIsPinned ? R.string.item_pinned : R.string.item_unpinned));
            }

            // The event is consumed even when pinning is unsupported.
            return true;
        }

        if (id == R.id.share) {
            // Reachable only when onPrepareOptionsMenu found a call-to-action with a non-empty web
            // page URL.
            share(this.announcement.getTitle(), this.announcement.getCta().getWebPageUrl());
            // Reported as an email share as soon as the sharing options are requested, before the
            // user picks a target.
            GeneralAnalytics.reportShareAction("Email");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem bookmarkIcon = menu.findItem(R.id.bookmark);
        boolean bookmarkingSupported = isBookmarkingSupported();
        bookmarkIcon.setVisible(bookmarkingSupported);

        if (bookmarkingSupported) {
            setItemBookmarked(bookmarkIcon);
        }

        MenuItem shareIcon = menu.findItem(R.id.share);
        // Share is offered only when a call-to-action exists and its web page URL is neither null
        // nor empty.
        boolean isSharable = this.announcement.getCta() != null && !Strings.isNullOrEmpty(this.announcement.getCta().getWebPageUrl());
        shareIcon.setVisible(isSharable);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Pinning is synced by server id, so without one there is nothing to update.
     */
    private boolean isBookmarkingSupported() {
        return itemRecordServerId != null;
    }

    private void setItemBookmarked(MenuItem item) {
        item.setIcon(itemRecordIsPinned ? R.drawable.ic_tofu_bookmark_on : R.drawable.ic_tofu_bookmark_off);
    }

    private void share(String title, String url) {
        String subject = getString(R.string.article_share_subject);
        String template = getString(R.string.article_share_body);
        // Each {placeholder} token in the body becomes a %s slot, and the arguments fill the slots
        // in order as URL, title, URL: a three-token template gets the link, then the title, then
        // the link again.
        String text = template.replace("{placeholder}", "%s");
        String message = String.format(LocaleCoreUtil.getSupportedJavaLocale(), text, url, title, url);
        NavigatorCoreUtil.toSharingOptions(this, subject, message);
    }

    public void onClickAction(View view) {
        // With no call-to-action type there is nothing to perform, so the tap is ignored and
        // nothing is recorded.
        if (announcement == null || announcement.getCta() == null || announcement.getCta().getCallToActionType() == null) {
            return;
        }
        // The action is marked as taken before the presenter acts, so it is recorded even if the
        // action then leaves this screen.
        ItemRecordSynchronizationUtil.updateItemAction(announcement.getServerId(), true);
        getPresenter().performAction(view.getResources(), announcement.getCta());
    }

    private void setupFooter() {
        // The header starts hidden and is shown only when the white label has both an image URL
        // and a title; an empty subtitle only hides that line.
        binding.header.getRoot().setVisibility(View.GONE);

        if (itemRecordWhiteLabel != null && itemRecordWhiteLabel.getImageUrl() != null && itemRecordWhiteLabel.getTitle() != null) {
            DataBindingAdapters.setImageUrl(binding.header.icon, itemRecordWhiteLabel.getImageUrl(), R.drawable.ic_topic_placerholder, R.drawable.ic_topic_placerholder, ImageLoader.Transformation.CIRCLE);
            binding.header.title.setText(itemRecordWhiteLabel.getTitle());

            if (!Strings.isNullOrEmpty(itemRecordWhiteLabel.getSubTitle())) {
                binding.header.subtitle.setText(itemRecordWhiteLabel.getSubTitle());
                binding.header.subtitle.setVisibility(View.VISIBLE);
            } else {
                binding.header.subtitle.setVisibility(View.GONE);
            }

            binding.header.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToScreen(String deepLink) {
        // The deep link is stored in DeepLinkStore rather than in the intent. HOME is then started
        // with CLEAR_TOP and CLEAR_TASK, which clears the current task so home becomes its root.
        DeepLinkStore.setDeferredDeepLink(deepLink);

        Intent intent = RootNavigator.makeIntent(RootDestination.HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openWebUrl(String url) {
        // The URL goes through DeepLinkDispatcher, which parses it into a destination before
        // anything is started.
        DeepLinkDispatcher.parse(url).start(this, false);
    }

    @Override
    public void showBigImage(String url) {
        // The big placeholder is passed for both drawable slots.
        DataBindingAdapters.setImageUrl(binding.image, url, R.drawable.img_announce_placeholder_big, R.drawable.img_announce_placeholder_big);
        binding.image.setVisibility(View.VISIBLE);
        binding.icon.setVisibility(View.GONE);
    }

    @Override
    public void showIcon(String url) {
        // The small icon is circle-cropped and uses the small placeholder for both drawable slots.
        DataBindingAdapters.setImageUrl(binding.icon, url, R.drawable.img_announce_placeholder_small, R.drawable.img_announce_placeholder_small, ImageLoader.Transformation.CIRCLE);
        binding.image.setVisibility(View.GONE);
        binding.icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToInsightWizard(String insightTopicServerId) {
        InsightWizardIntroActivity.startActivity(this, insightTopicServerId, binding.getRoot(), false);
    }

    /**
     * Builds the intent that onCreate reads back. The announcement and white label travel as
     * Serializable extras, and a null server id turns pinning off on the opened screen.
     */
    public static void startActivity(Context context, AnnouncementItemRecordData announcementItemRecordData, String itemRecordServerId, Boolean itemRecordIsPinned, WhiteLabel itemRecordWhiteLabel) {
        Intent intent = new Intent(context, AnnouncementDetailsActivity.class);
        intent.putExtra(AnnouncementDetailsActivity.EXTRA_ANNOUNCEMENT, announcementItemRecordData);
        intent.putExtra(AnnouncementDetailsActivity.EXTRA_ITEM_RECORD_SERVER_ID, itemRecordServerId);
        intent.putExtra(AnnouncementDetailsActivity.EXTRA_ITEM_RECORD_IS_PINNED, itemRecordIsPinned);
        intent.putExtra(AnnouncementDetailsActivity.EXTRA_ITEM_RECORD_WHITE_LABEL, itemRecordWhiteLabel);
        context.startActivity(intent);
    }
}
