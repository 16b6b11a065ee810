/*
 * Binds one announcement feed item to a card: the title, a call-to-action button and an
 * acknowledge button, a description with a read-more span, a big image or a round icon, a
 * white-label branding header at the top or bottom, and a share footer. initialize stores the
 * activity, handlers and record and reads the announcement data out of the record. It then hands
 * the summary, body, image URLs and white label to the presenter, which can call back through the
 * view methods overridden here. A click on either button marks the item engaged, saves and syncs
 * it, reports analytics and redraws the buttons.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.items.WhiteLabel;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.configuration.network.Market;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.content.adapter.FeedViewMode;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;
import com.syrira.realgreen.core.model.AnnouncementItemRecordData;
import com.syrira.realgreen.core.navigation.RootDestination;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.BaseExtensionsKt;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEventType;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher;
import com.syrira.realgreen.core.util.link.DeepLinkStore;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.databinding.CardAnnouncementBinding;
import com.syrira.realgreen.host.root.RootHostActivity;
import com.syrira.realgreen.presenter.viewholder.AnnouncementViewHolderPresenter;
import com.syrira.realgreen.screen.feed.item.AnnouncementDetailsActivity;
import com.syrira.realgreen.screen.insightwizard.InsightWizardIntroActivity;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

import org.jsoup.Jsoup;

/**
 * Holds the record and announcement of the current bind, so the click handlers act on whatever
 * item was bound last.
 */
public class AnnouncementViewHolder extends CardViewHolder implements AnnouncementMvpView {

    private Activity activity;
    private FeedEventsHandler feedEventsHandler;
    private FeedImpressionEventsHandler feedImpressionEventsHandler;
    /**
     * Built with the layout mode in effect at construction; initialize refreshes it on every bind
     * through updateLayoutMode.
     */
    private AnnouncementViewHolderPresenter presenter = new AnnouncementViewHolderPresenter(getLayoutMode());
    private CardAnnouncementBinding binding;
    private CardHeaderViewBinding cardTopHeaderViewBinding;
    private CardHeaderViewBinding cardBottomHeaderViewBinding;
    private CardFooterBinding cardFooterBinding;
    private AnnouncementItemRecordData announcement;
    private ItemRecord itemRecord;

    AnnouncementViewHolder(View itemView) {
        super(itemView);
        // getBinding returns a binding already attached to the view, null if none, while bind
        // creates or reuses one for the top header.
        binding = DataBindingUtil.getBinding(itemView.findViewById(R.id.view));
        cardTopHeaderViewBinding = DataBindingUtil.bind(itemView.findViewById(R.id.top_header));
        cardBottomHeaderViewBinding = DataBindingUtil.getBinding(itemView.findViewById(R.id.bottom_header));
        cardFooterBinding = DataBindingUtil.getBinding(itemView.findViewById(R.id.footer));
    }

    @Override
    public void initialize(final Activity activity, final ItemRecord itemRecord, final boolean isFading, final FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, final int position) {
        // Attached before the prepare calls below, because the presenter reports its results back
        // into this view.
        presenter.attachView(this);
        presenter.updateLayoutMode(getLayoutMode());
        this.activity = activity;
        this.feedEventsHandler = feedEventsHandler;
        this.feedImpressionEventsHandler = feedImpressionEventsHandler;
        this.itemRecord = itemRecord;
        // The record's engaged flag is copied into the data so that initView's button rules see
        // the record's current state.
        announcement = ItemRealmInteractionKt.getData(itemRecord, AnnouncementItemRecordData.class);
        announcement.setEngaged(itemRecord.isEngaged());
        initView();
        presenter.prepareCardDescription(announcement.getSummary(), announcement.getBody(), announcement.getAuxiliaryImageUrl(), announcement.getImageUrl());
        presenter.prepareBranding(ItemRealmInteractionKt.getWhiteLabel(itemRecord));
        binding.contentContainer.setOnClickListener(this::onClickContentContainer);
        setFooter();
    }

    /**
     * Runs on every bind and again after engagement, so all button visibility and text is
     * recomputed from the announcement each time.
     */
    private void initView() {
        binding.title.setText(announcement.getTitle());

        //Hide button container if Engaged AND CTA title is missing
        binding.buttonContainer.setVisibility(announcement.isEngaged() && Strings.isNullOrEmpty(announcement.getCta().getTitle())
                ? View.GONE : View.VISIBLE);

        // The container can stay visible while the main button is gone, for example when the item
        // is not engaged and the CTA title is empty.
        if (!Strings.isNullOrEmpty(announcement.getCta().getTitle())) {
            binding.mainButton.setText(announcement.getCta().getTitle());
            binding.mainButton.setVisibility(View.VISIBLE);
            binding.mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickAction(v);
                }
            });
        } else {
            binding.mainButton.setVisibility(View.GONE);
        }
        // The acknowledge button is shown only when it has a title and the feed is not in
        // HORIZONTAL mode.
        if (!Strings.isNullOrEmpty(announcement.getAcknowledgeTitle()) && getLayoutMode() != FeedViewMode.HORIZONTAL) {
            binding.gotItButton.setText(announcement.getAcknowledgeTitle());
            binding.gotItButton.setVisibility(View.VISIBLE);
            binding.gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickGotIt(v);
                }
            });
        } else {
            binding.gotItButton.setVisibility(View.GONE);
        }
    }

    /**
     * A click does nothing unless the CTA and its action type are set; in that case the item is
     * not marked engaged either.
     */
    private void onClickAction(View view) {
        if (announcement != null && announcement.getCta() != null && announcement.getCta().getCallToActionType() != null) {
            presenter.performAction(view.getResources(), announcement.getCta());
            onItemWasClicked();
        }
    }

    /**
     * Acknowledging has no action of its own; it only counts as an interaction with the card.
     */
    private void onClickGotIt(View view) {
        onItemWasClicked();
    }

    /**
     * setEngaged runs first so the saved data and redrawn buttons are in place before the action
     * update, the analytics report and the tap impression are sent.
     */
    private void onItemWasClicked() {
        setEngaged();
        ItemRecordSynchronizationUtil.updateItemAction(itemRecord.getServerId(),false);
        FeedItemAnalytics.reportCardInteractionAction(this);
        // The tap impression is sent only when a handler was passed in, with type OTHER and the
        // card's current position.
        if (feedImpressionEventsHandler != null)
            feedImpressionEventsHandler.handleImpressionTapEvent(new ImpressionActionEvent(getCardPosition(), itemRecord.getServerId(), ImpressionActionEventType.OTHER));
    }

    /**
     * Passes the announcement, server id, pinned flag and white label to the details screen.
     */
    private void onClickContentContainer(View view) {
        AnnouncementDetailsActivity.startActivity(activity, announcement, itemRecord.getServerId(), itemRecord.isPinned(), ItemRealmInteractionKt.getWhiteLabel(itemRecord));
    }

    /**
     * Guarded by the record's flag: when the record is already engaged nothing is written, synced
     * or redrawn.
     */
    private void setEngaged() {
        if (!itemRecord.isEngaged()) {
            announcement.setEngaged(true);
            ItemRealmInteraction.update(itemRecord.getServerId(), announcement);
            ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.getServerId(),true);
            initView();
        }
    }

     /**
      * Sets the plain summary first, then checks the line count after layout in a posted runnable,
      * since getLineCount is only meaningful once the text has been laid out.
      */
     private void setDescription(String summary) {
        binding.tvAnnouncementDesc.setText(summary);
        binding.tvAnnouncementDesc.post(() -> {
        // If another bind or hideDescription changed the text before the runnable ran, this stale
        // measurement is dropped.
        if (!TextUtils.equals(summary, binding.tvAnnouncementDesc.getText())) {
            return;
        }
        // The line count is taken after the plain summary is set and laid out, so it measures
        // this text.
        int linesCount = binding.tvAnnouncementDesc.getLineCount();
        // For long text the presenter's tool builds a span ending in the read-more label, and a
        // tap on the description then opens the details screen too.
        if (presenter.isLongText(linesCount)) {
            SpannableString spanString = presenter.readMoreTextTool.getTextWithReadMore(activity, binding.tvAnnouncementDesc, summary, activity.getString(R.string.read_more_uncapitalized), activity.getString(R.string.triple_dot));
            binding.tvAnnouncementDesc.setText(spanString);
            binding.tvAnnouncementDesc.setVisibility(View.VISIBLE);
            binding.tvAnnouncementDesc.setOnClickListener(this::onClickContentContainer);
        } else {
            // Short text is shown as it is with no click listener set.
            binding.tvAnnouncementDesc.setText(summary);
            binding.tvAnnouncementDesc.setVisibility(View.VISIBLE);
        }
        });
    }

    /**
     * The BR market or an empty web page URL leaves only the pin; otherwise a tap on the share
     * area shares the title and the URL.
     */
    private void setFooter() {
        if (presenter.getMarket() == Market.BR || !hasWebPageUrl()) {
            showPinOnly();
        } else {
            cardFooterBinding.shareLayout.setOnClickListener(v -> share(announcement.getTitle(), announcement.getCta().getWebPageUrl()));
        }
    }

    private boolean hasWebPageUrl() {
        return !Strings.isNullOrEmpty(announcement.getCta().getWebPageUrl());
    }

    private void share(String title, String content) {
        // Each {placeholder} in the share body becomes %s, filled in order with the URL, the title
        // and the URL; a body with two placeholders such as "See {placeholder}: {placeholder}"
        // gives "See <url>: <title>".
        NavigatorCoreUtil.toSharingOptions(activity, activity.getString(R.string.article_share_subject), String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.article_share_body).replace("{placeholder}", "%s"), content, title, content));
        FeedItemAnalytics.updateItemInteraction(this);
    }

    /**
     * Releases the presenter's reference to this view; initialize attaches it again on the next
     * bind.
     */
    public void detachView() {
        presenter.detachView();
    }

    @Override
    public void navigateToScreen(String deepLink) {
        // An exact class match, so a subclass of RootHostActivity does nothing here; the link is
        // stored as deferred and the home destination is shown.
        if (activity.getClass() == RootHostActivity.class) {
            DeepLinkStore.setDeferredDeepLink(deepLink);
            ((RootHostActivity) activity).getNavigationController().showInitialFragment(RootDestination.HOME);
        }
    }

    @Override
    public void openWebUrl(final String webPageUrl) {
        // Opens the web page URL held in the announcement's CTA without finishing the current
        // activity.
        DeepLinkDispatcher.parse(announcement.getCta().getWebPageUrl()).start(activity, false);
    }

    @Override
    public void showBigImage(String imageUrl) {
        // The big image replaces the icon; horizontal mode takes its height from
        // getDimensionPixelSize, and other modes truncate getDimension to an int.
        DataBindingAdapters.setImageUrl(binding.image, imageUrl, R.drawable.img_announce_placeholder_big, R.drawable.img_announce_placeholder_big);
        binding.image.setVisibility(View.VISIBLE);
        if (getLayoutMode() == FeedViewMode.HORIZONTAL) {
            binding.image.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen.tofu_card_view_image_height);
        } else {
            binding.image.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.feed_item_image_height);
        }
        binding.icon.setVisibility(View.GONE);
    }

    @Override
    public void showIcon(String iconUrl) {
        // The icon is cropped to a circle and shown in place of the big image.
        DataBindingAdapters.setImageUrl(binding.icon, iconUrl, R.drawable.img_announce_placeholder_small, R.drawable.img_announce_placeholder_small, ImageLoader.Transformation.CIRCLE);
        binding.image.setVisibility(View.GONE);
        binding.icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToInsightWizard(String wizardId) {
        // Reports the card interaction and a CTA event named after the CTA title before opening
        // the wizard intro with the root view.
        FeedItemAnalytics.reportCardInteractionAction(this);
        GeneralAnalytics.reportAnyCtaInCard(announcement.getCta().getTitle())
                .feedItemInfo(FeedItemAnalyticsInfo.create(this));
        InsightWizardIntroActivity.startActivity(activity, wizardId, itemView.getRootView(), false);
    }

    @Override
    public boolean isNetworkAvailable() {
        // The hosting activity has to be a BaseActivity for this cast to succeed.
        return ((BaseActivity) activity).isNetworkAvailable();
    }

    @Override
    public void showDescription(String description) {
        // Jsoup strips the HTML to plain text, so line counting and the read-more span work on
        // what is actually shown.
        setDescription(Jsoup.parse(description).text());
    }

    @Override
    public void hideDescription() {
        // Cleared so a pending measure from an earlier bind does not show it again.
        binding.tvAnnouncementDesc.setText(null);
        // The text is cleared first, so a measurement still pending from setDescription sees
        // different text and does not show the view again.
        binding.tvAnnouncementDesc.setVisibility(View.GONE);
    }

    @Override
    public void initAndShowBranding(WhiteLabel whiteLabel) {
        // Nothing changes when the white label is null or has no image URL.
        if (whiteLabel != null && !Strings.isNullOrEmpty(whiteLabel.getImageUrl())) {
            // TOP selects the top header; every other position goes to the bottom header.
            if (whiteLabel.getPosition() == WhiteLabel.WhiteLabelBrandPosition.TOP) {
                setBrandingAtTop(whiteLabel);
            } else {
                setBrandingAtBottom(whiteLabel);
            }
        }
    }

    private void setBrandingAtBottom(WhiteLabel whiteLabel) {
        // Only one header is visible at a time, and the other is hidden before this one is filled.
        cardTopHeaderViewBinding.getRoot().setVisibility(View.GONE);
        cardBottomHeaderViewBinding.getRoot().setVisibility(View.VISIBLE);

        DataBindingAdapters.setImageUrl(cardBottomHeaderViewBinding.icon,
                whiteLabel.getImageUrl(), R.drawable.ic_tofu_topic_placeholder,
                R.drawable.ic_tofu_topic_placeholder, ImageLoader.Transformation.CIRCLE);

        // setTextOrHide handles the title and subtitle so each one can be shown or hidden on its
        // own.
        BaseExtensionsKt.setTextOrHide(cardBottomHeaderViewBinding.title, whiteLabel.getTitle());
        BaseExtensionsKt.setTextOrHide(cardBottomHeaderViewBinding.subtitle, whiteLabel.getSubTitle());
    }

    private void setBrandingAtTop(WhiteLabel whiteLabel) {
        // Mirrors setBrandingAtBottom with the headers swapped.
        cardBottomHeaderViewBinding.getRoot().setVisibility(View.GONE);
        cardTopHeaderViewBinding.getRoot().setVisibility(View.VISIBLE);
        DataBindingAdapters.setImageUrl(cardTopHeaderViewBinding.icon,
                whiteLabel.getImageUrl(), R.drawable.ic_tofu_topic_placeholder,
                R.drawable.ic_tofu_topic_placeholder, ImageLoader.Transformation.CIRCLE);

        BaseExtensionsKt.setTextOrHide(cardTopHeaderViewBinding.title, whiteLabel.getTitle());
        BaseExtensionsKt.setTextOrHide(cardTopHeaderViewBinding.subtitle, whiteLabel.getSubTitle());
    }

    @Override
    public void hideBranding() {
        // Hides both headers, so neither branding position stays visible.
        this.cardTopHeaderViewBinding.getRoot().setVisibility(View.GONE);
        this.cardBottomHeaderViewBinding.getRoot().setVisibility(View.GONE);
    }

}
