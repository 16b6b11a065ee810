/*
 * Renders a slideshow card in feed or content mode and wires click and share actions, in the same
 * shape as the article card. Feed lists call initialize with a stored ItemRecord and bind in FEED
 * mode using the record's content id. SlideshowAdapter and other callers use the public bindTo
 * with data and an id, which keeps the data for impression reporting. On click, the id is passed
 * to the slideshow detail navigation in both modes. A share handler is attached only when a web
 * url exists, and clicks here do not update engagement.
 */
package com.syrira.realgreen.core.content.slideshow.feed;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.ItemType;
import com.syrira.realgreen.core.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.ContentImpressionHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.content.view.ContentTagView;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.databinding.ViewCardContentWithoutFooterBinding;
import com.syrira.realgreen.core.model.SlideshowItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.feed.ContentImpression;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class SlideshowViewHolder extends CardViewHolder implements ContentImpressionHolder {

    /**
     * Set only through the content-mode bindTo; holders bound by initialize report no impression.
     */
    private SlideshowItemRecordData slideshowItemRecordData;

    public SlideshowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initialize(Activity activity, ItemRecord itemRecord, boolean isDashboardFeed, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler impressionEventsHandler, int position) {
        final SlideshowItemRecordData data = ItemRealmInteractionKt.getData(itemRecord, SlideshowItemRecordData.class);
        // The record's content id becomes the navigation target, and the record itself enables
        // feed analytics and tags.
        bindTo(Mode.FEED, activity, data, itemRecord.getContentId(), itemRecord);
    }


    public void bindTo(final Activity activity, final SlideshowItemRecordData data, String id) {
        this.slideshowItemRecordData = data;
        // Record is null here, so isFeedItem is false and the id alone identifies the slideshow to
        // open.
        bindTo(Mode.CONTENT, activity, data, id, null);
    }

    private void bindTo(final Mode mode, final Activity activity, final SlideshowItemRecordData data, String id, final ItemRecord record) {
        final String title = data.getTitle();
        final String subtitle = data.getSubTitle();
        final String webUrl = data.getWebUrl();
        final String thumbnailUrl = data.getThumbnailUrl();
        // True only for FEED mode with a non-null record; it gates holder-based analytics, share
        // reporting and tags.
        final boolean isFeedItem = mode.equals(Mode.FEED) && record != null;

        ViewCardContentWithoutFooterBinding dataBinding = (ViewCardContentWithoutFooterBinding) DataBindingUtil.getBinding(itemView.findViewById(R.id.view));
        CardFooterBinding cardFooterBinding = (CardFooterBinding) DataBindingUtil.getBinding(itemView.findViewById(R.id.footer));
        ContentTagView contentTagView = itemView.findViewById(R.id.contentTagView);

        DataBindingAdapters.setImageUrl(dataBinding.thumbnailImageView, thumbnailUrl, R.drawable.ic_tofu_image_thumbnail_placeholder, R.drawable.ic_tofu_image_thumbnail_placeholder, null);

        // Slideshows always use the slides icon, with no video variant as in the article card.
        dataBinding.contentTypeImageView.setImageDrawable(activity.getDrawable(R.drawable.ic_tofu_card_slides));

        dataBinding.titleTextView.setText(title);
        dataBinding.getRoot().setOnClickListener(v -> {
            SlideshowViewHolder holder = null;
            // Feed clicks report through this holder, adding rg.group_position when the card sits
            // in a group, and pass the holder on to navigation.
            if (isFeedItem) {
                if (getGroupViewPosition() == null) {
                    FeedItemAnalytics.reportClickCardAction(this);
                } else {
                    FeedItemAnalytics.reportClickCardAction(this).customParam("rg.group_position", getItemPosition());
                }
                holder = this;
            } else {
                // Content clicks build analytics info from the SLIDESHOW type name, title and card
                // position, and pass no holder.
                FeedItemAnalytics.reportClickCardAction(FeedItemAnalyticsInfo.create(ItemType.SLIDESHOW.name(), data.getTitle(), getCardPosition()));
            }
            // Feed clicks forward the record; content clicks have none, so null is passed.
            if (record != null) {
                NavigatorCoreUtil.toSlideshowDetailedActivity(activity, id, holder, record, null);
            } else {
                NavigatorCoreUtil.toSlideshowDetailedActivity(activity, id, holder,null, null);
            }
        });



        // With a null or empty web url, a content card drops the footer and a feed card keeps only
        // the pin; no share handler is attached in that case.
        if (Strings.isNullOrEmpty(webUrl)) {
            if (mode.equals(Mode.CONTENT)) {
                footerView.setVisibility(View.GONE);
            } else {
                showPinOnly();
            }
        } else {
            showAllItemsInFooter();

            boolean finalIsFeedItem = isFeedItem;
            cardFooterBinding.shareLayout.setOnClickListener(v -> {
                // The {placeholder} tokens become %s and take webUrl, title and subtitle in that
                // order; a template with more than three tokens would make String.format throw
                // MissingFormatArgumentException.
                NavigatorCoreUtil.toSharingOptions(activity,
                        activity.getString(R.string.share_slideshow_subject),
                        String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.share_slideshow_body)
                                .replace("{placeholder}", "%s"), webUrl, title, subtitle));

                // Share is reported with the Email label only for feed cards.
                if (finalIsFeedItem) {
                    FeedItemAnalytics.reportShareAction(this,"Email");
                } });
        }

        // Called with the mode in every case, after the footer layout is chosen.
        hidePin(mode);

        // Tags are read from the stored record, so only feed cards get them.
        if (isFeedItem) {
            contentTagView.applyTagsForFeedMode(record);
        }
    }

    @Override
    public ContentImpression getContentImpression() {
        // Null until the content-mode bindTo has stored slideshow data.
        return slideshowItemRecordData != null
                ? new ContentImpression(slideshowItemRecordData.getContentTypeName(), slideshowItemRecordData.getId(), slideshowItemRecordData.getTitle())
                : null;
    }
}
