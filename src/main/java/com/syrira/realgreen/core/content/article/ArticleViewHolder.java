/*
 * Renders an article card and wires its click and share actions in one of two modes. Feed lists
 * call initialize with a stored ItemRecord, which binds in FEED mode. Detail screens call the
 * public bindTo with article data alone, which binds in CONTENT mode and keeps that data for
 * impression reporting. Both paths meet in the private bindTo, which fills thumbnail, type icon
 * and title, chooses the footer layout from the url, and in feed mode applies content tags. Clicks
 * open article details and report card analytics; shares build a localized message.
 */
package com.syrira.realgreen.core.content.article;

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
import com.syrira.realgreen.core.model.ArticleItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.feed.ContentImpression;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class ArticleViewHolder extends CardViewHolder implements ContentImpressionHolder {

    /**
     * Set only by the content-mode bindTo, so a holder bound through initialize keeps it null and
     * reports no impression.
     */
    private ArticleItemRecordData articleItemRecordData;

    public ArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initialize(Activity activity, ItemRecord itemRecord, boolean isDashboardFeed, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler impressionEventsHandler, int position) {
        // Reads the record's stored data as ArticleItemRecordData; the record is passed on so
        // clicks can mark engagement and tags can be applied.
        final ArticleItemRecordData data = ItemRealmInteractionKt.getData(itemRecord, ArticleItemRecordData.class);
        bindTo(Mode.FEED, activity, data, itemRecord);
    }


    public void bindTo(final Activity activity, final ArticleItemRecordData data) {
        articleItemRecordData = data;
        // With no record in content mode, isFeedItem is false and clicks report analytics built
        // from the data instead of from the holder.
        bindTo(Mode.CONTENT, activity, data, null);
    }

    private void bindTo(final Mode mode, final Activity activity, final ArticleItemRecordData data, final ItemRecord record) {
        final String title = data.getTitle();
        final String url = data.getUrl();
        final String thumbnailUrl = data.getThumbnailUrl();
        final String description = data.getDescription();
        // True only for FEED mode with a non-null record; it gates engagement updates,
        // holder-based click analytics and tags.
        final boolean isFeedItem = mode.equals(Mode.FEED) && record != null;

        // Both bindings are looked up on child views already inflated through data binding;
        // getBinding gives null for a view without one.
        ViewCardContentWithoutFooterBinding dataBinding = (ViewCardContentWithoutFooterBinding) DataBindingUtil.getBinding(itemView.findViewById(R.id.view));
        CardFooterBinding cardFooterBinding = (CardFooterBinding) DataBindingUtil.getBinding(itemView.findViewById(R.id.footer));
        ContentTagView contentTagView = itemView.findViewById(R.id.contentTagView);

        DataBindingAdapters.setImageUrl(dataBinding.thumbnailImageView, thumbnailUrl, R.drawable.ic_tofu_image_thumbnail_placeholder, R.drawable.ic_tofu_image_thumbnail_placeholder, null);

        // A video id switches the type icon to the video one; otherwise the article icon is shown.
        if (data.getVideoId() != null) {
            dataBinding.contentTypeImageView.setImageResource(R.drawable.ic_tofu_card_video);
        } else {
            dataBinding.contentTypeImageView.setImageResource(R.drawable.ic_tofu_card_article);
        }

        dataBinding.titleTextView.setText(title);
        dataBinding.getRoot().setOnClickListener(v -> {
            ArticleViewHolder articleViewHolder = null;
            // Feed clicks mark the item engaged by its server id and pass this holder to
            // navigation; other clicks pass null.
            if (isFeedItem) {
                ItemRecordSynchronizationUtil.updateItemEngaged(record.getServerId(), true);
                articleViewHolder = this;

                // Inside a group, the click report also carries rg.group_position set to the
                // item's position.
                if (getGroupViewPosition() == null) {
                    FeedItemAnalytics.reportClickCardAction(this);
                } else {
                    FeedItemAnalytics.reportClickCardAction(this).customParam("rg.group_position", getItemPosition());
                }

            } else {
                // Without a holder, analytics info is built from the ARTICLE type name, the title
                // and the card position.
                FeedItemAnalytics.reportClickCardAction(FeedItemAnalyticsInfo.create(ItemType.ARTICLE.name(), data.getTitle(), getCardPosition()));
            }
            // In content mode both the holder and the record arrive here as null.
            NavigatorCoreUtil.toArticleDetails(activity, data, articleViewHolder, record, null);
        });

        cardFooterBinding.shareLayout.setOnClickListener(v -> {
            // The body template's {placeholder} tokens become %s and are filled in order with url,
            // title and description; for example, a body with two tokens gets url and title, and
            // the extra description argument is ignored by String.format.
            NavigatorCoreUtil.toSharingOptions(activity,
                    activity.getString(R.string.article_share_subject),
                    String.format(LocaleCoreUtil.getSupportedJavaLocale(),
                            activity.getString(R.string.article_share_body).replace("{placeholder}", "%s"), url, title, description
                    ));

            // Share is reported with the Email label only for feed cards; the condition matches
            // isFeedItem.
            if (mode.equals(Mode.FEED) && record != null) {
                FeedItemAnalytics.reportShareAction(this, "Email");
            }
        });

        // With a null or empty url, a content card drops the footer entirely while a feed card
        // keeps only the pin; otherwise every footer item shows.
        if (Strings.isNullOrEmpty(url)) {
            if (mode.equals(Mode.CONTENT)) {
                footerView.setVisibility(View.GONE);
            } else {
                showPinOnly();
            }
        } else {
            showAllItemsInFooter();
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
        // Null until the content-mode bindTo has stored article data.
        return articleItemRecordData != null
                ? new ContentImpression(articleItemRecordData.getContentTypeName(), articleItemRecordData.getId(), articleItemRecordData.getTitle())
                : null;
    }
}
