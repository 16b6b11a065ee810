/*
 * Binds a link card: a circular thumbnail, the title, and the URL with its http prefix removed,
 * plus handlers that open and share the link. initialize always calls bindTo in FEED mode. Share
 * analytics and content tags apply only when that mode comes with a non-null record, and pin
 * handling is passed to hidePin with the same mode.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.items.LinkItem;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.content.view.ContentTagView;
import com.syrira.realgreen.core.databinding.CardFooterBinding;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.LinkDispatcherClient;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.databinding.CardLinkBinding;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class LinkViewHolder extends CardViewHolder {

    /**
     * Stripped from the displayed URL by takeUrlDomain; other schemes are shown unchanged.
     */
    private static final String URL_PREFIX = "http://";

    public LinkViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initialize(final Activity activity, ItemRecord record, boolean isPinnedItem, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, int position) {
        LinkItem data = ItemRealmInteractionKt.getData(record, LinkItem.class);
        bindTo(Mode.FEED, activity, data, record);
    }


    private void bindTo(Mode mode, final Activity activity, final LinkItem linkItem, ItemRecord record) {

        // The card content, tag view and footer are already present in the item layout, and they
        // are fetched again on each bind.
        CardLinkBinding binding = (CardLinkBinding) DataBindingUtil.getBinding(
                itemView.findViewById(R.id.cardContent));

        ContentTagView contentTagView = (ContentTagView) itemView.findViewById(R.id.contentTagView);
        CardFooterBinding footerBinding = (CardFooterBinding) DataBindingUtil.getBinding(
                itemView.findViewById(R.id.cardFooterContainer));

        // FEED mode with a null record counts as non-feed, so no share analytics are sent and no
        // tags are applied.
        final boolean isFeedMode = mode.equals(Mode.FEED) && record != null;

        DataBindingAdapters.setImageUrl(binding.thumbnailImageView, linkItem.getThumbnailUrl(),
                R.drawable.ic_tofu_image_thumbnail_placeholder, R.drawable.ic_tofu_image_thumbnail_placeholder,
                ImageLoader.Transformation.CIRCLE);

        binding.title.setText(linkItem.getTitle());
        binding.urlAddress.setText(takeUrlDomain(linkItem.getWebUrl()));

        // Tapping the card passes the raw web URL, not the shortened display text, to the link
        // dispatcher, together with analytics info for this holder.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinkDispatcherClient.dispatchManually(v.getContext(), linkItem.getWebUrl(), FeedItemAnalyticsInfo.create(LinkViewHolder.this));
            }
        });

        footerBinding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share body resource uses {placeholder} tokens, which are rewritten to %s.
                // String.format then fills them in order with the URL, the title and the
                // description, using the app's supported locale.
                NavigatorCoreUtil.toSharingOptions(activity,
                        activity.getString(R.string.share_link_subject),
                        String.format(LocaleCoreUtil.getSupportedJavaLocale(),
                                activity.getString(R.string.share_link_body).replace
                                        ("{placeholder}", "%s"), linkItem.getWebUrl(), linkItem
                                        .getTitle(), linkItem.getDescription()));
                // Share analytics are reported after the sharing options open, always with the
                // channel label Email.
                if (isFeedMode) {
                    FeedItemAnalytics.reportShareAction(LinkViewHolder.this,
                            "Email");
                }
            }
        });

        hidePin(mode);
        if (isFeedMode) {
            contentTagView.applyTagsForFeedMode(record);
        }
    }



    private String takeUrlDomain(String url) {
        if (Strings.isNullOrEmpty(url)) {
            return "";
        } else {
            return url.replace(URL_PREFIX, "");
        }
    }
}
