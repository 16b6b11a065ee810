/*
 * Binds a card of recommended topics. Each bind clears the container and inflates one row per
 * topic, up to five, with its title, thumbnail and a click handler that opens that topic's
 * details. The holder also offers onClickTopics, which opens the full topics list.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.items.TopicItem;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.database.model.feed.RecommendedTopicsItemRecordData;
import com.syrira.realgreen.databinding.CardRecommendedTopicsBinding;
import com.syrira.realgreen.databinding.ItemRecommendedTopicsBinding;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.topics.details.TopicDetailsActivity;
import com.syrira.realgreen.topics.util.TopicNavigator;

public class RecommendedTopicsViewHolder extends CardViewHolder {
    private static final int MAX_NUMBER_OF_TOPICS = 5;
    /**
     * The card binding is supplied by whoever creates this holder, and its root becomes the item
     * view.
     */
    private CardRecommendedTopicsBinding binding;


    public RecommendedTopicsViewHolder(CardRecommendedTopicsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void initialize(final Activity activity, ItemRecord record, boolean isPinnedItem, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, int position) {
        // Makes this holder available to the card layout's binding expressions.
        binding.setHolder(this);
        RecommendedTopicsItemRecordData recommendedTopicsItemRecordData = ItemRealmInteractionKt.getData(record, RecommendedTopicsItemRecordData.class);
        // Rows from an earlier bind are removed first; otherwise a recycled holder would stack old
        // and new topic rows.
        binding.topicsLayout.removeAllViews();
        if (recommendedTopicsItemRecordData != null && recommendedTopicsItemRecordData.getTopics() != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // This equals min(size, 5): seven topics show five, three show three, and zero topics
            // add nothing.
            int maxLength = recommendedTopicsItemRecordData.getTopics().size() <= MAX_NUMBER_OF_TOPICS ? recommendedTopicsItemRecordData.getTopics().size() : MAX_NUMBER_OF_TOPICS;
            for (final TopicItem topic : recommendedTopicsItemRecordData.getTopics().subList(0, maxLength)) {
                // Rows are inflated with attach set to true, so each row is added straight to
                // topicsLayout. The local binding shadows the card field, which is why the parent
                // is reached through this.binding.
                ItemRecommendedTopicsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_recommended_topics, this.binding.topicsLayout, true);
                binding.topicTextView.setText(topic.getTitle());
                DataBindingAdapters.setImageUrl(binding.topicImageView, topic.getThumbnailUrl(), R.drawable.ic_topic_placeholder, 0, null);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network connection the tap does nothing.
                        if (NetworkUtil.isNetworkAvailable(activity)) {
                            TopicNavigator.toTopicDetail(activity, topic.getId(), TopicDetailsActivity.Tags.fromTimeLine(), FeedItemAnalyticsInfo.create(RecommendedTopicsViewHolder.this));
                        }
                    }
                });
            }
        }
    }

    /**
     * Navigation to the topics list starts before the card interaction is reported.
     */
    public void onClickTopics(View view) {
        TopicNavigator.toTopics(itemView.getContext(), true);
        FeedItemAnalytics.reportCardInteractionAction(this);
    }
}
