/*
 * Binds a yes/no question card that shows a title, an optional PNG icon and a question. A tap on
 * the card, the info icon or either button can open the rating prompt. An answer is applied 500 ms
 * after the first Yes or No tap: it is stored locally, queued for sync, reported to analytics, and
 * the feed handler is told to dismiss the item. A flag allows only one answer per binding, and a
 * server id check drops a delayed answer if the holder has been bound to another item in the
 * meantime.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisavio.models.feedback.YesNoQuestionItemFeedback;
import com.brisavio.models.happypath.HappyPath;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.model.YesNoQuestionItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent;
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEventType;
import com.syrira.realgreen.screen.feed.item.YesNoQuestionDetailsActivity;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class YesNoQuestionViewHolder extends CardViewHolder
{

    /**
     * Delay in milliseconds between the answer tap and recording the answer.
     */
    private static final int ANSWER_DELAY = 500;

    private TextView tvTitle;
    private ImageView vIcon;
    private TextView tvQuestion;
    private Button vYes;
    private Button vNo;
    private ImageView tvInfo;

    private ItemRecord itemRecord;
    private FeedEventsHandler feedEventsHandler;
    private FeedImpressionEventsHandler feedImpressionEventsHandler;
    /**
     * Both are recreated on each initialize, so a holder bound again can take a new answer.
     */
    private AtomicBoolean answered;
    private AtomicBoolean helpShown;

    public YesNoQuestionViewHolder(final View itemView)
    {
        super(itemView);

        tvTitle = (TextView) itemView.findViewById(R.id.title_text_view);
        vIcon = (ImageView) itemView.findViewById(R.id.thumbnail_image_view);
        tvQuestion = (TextView) itemView.findViewById(R.id.question);
        vYes = (Button) itemView.findViewById(R.id.yes_container);
        vNo = (Button) itemView.findViewById(R.id.no_container);
        tvInfo = (ImageView) itemView.findViewById(R.id.info_image_view);
    }

    @Override
    public void initialize(final Activity activity,
                           final ItemRecord item,
                           final boolean isTestMode,
                           final FeedEventsHandler feedEventsHandler,
                           final FeedImpressionEventsHandler feedImpressionEventsHandler,
                           final int position)
    {
        itemRecord = item;
        this.feedEventsHandler = feedEventsHandler;
        this.feedImpressionEventsHandler = feedImpressionEventsHandler;

        answered = new AtomicBoolean(false);
        helpShown = new AtomicBoolean(false);

        itemView.setOnClickListener(v -> {
            showPrompt(activity);
            FeedItemAnalytics.reportCardInteractionAction(this);
        });

        YesNoQuestionItemRecordData data = ItemRealmInteractionKt.getData(
            item, YesNoQuestionItemRecordData.class);

        tvInfo.setOnClickListener(view -> {
            YesNoQuestionDetailsActivity.startActivity(activity);
            FeedItemAnalytics.reportCardInteractionAction(this);
        });

        // An empty or null header title leaves the title view's current text unchanged.
        if (!Strings.isNullOrEmpty(data.getHeaderTitle()))
            tvTitle.setText(data.getHeaderTitle());

        // A null or zero-length image hides the icon.
        if (data.getImagePng() != null && data.getImagePng().length != 0)
        {
            vIcon.setVisibility(View.VISIBLE);
            vIcon.setImageDrawable(ViewUtil.getDrawable(
                activity.getResources(), data.getImagePng()));
        }
        else
        {
            vIcon.setVisibility(View.GONE);
        }

        tvQuestion.setText(data.getQuestion());

        vYes.setOnClickListener(view -> {
            // The rating prompt check runs on every tap, even after an answer has been given.
            showPrompt(activity);
            final String tapped = itemRecord.getServerId();
            // Yes and No share the same flag, so only the first tap on either button schedules an
            // answer.
            if (!answered.getAndSet(true))
                vYes.postDelayed(() -> {
                    // The server id is read again when the delay ends; if the holder now shows a
                    // different item, the pending answer is dropped.
                    if (Objects.equals(itemRecord.getServerId(), tapped))
                        answerAndDismiss(true);
                }, ANSWER_DELAY);
        });
        vNo.setOnClickListener(view -> {
            showPrompt(activity);
            final String tapped = itemRecord.getServerId();
            if (!answered.getAndSet(true))
                vNo.postDelayed(() -> {
                    if (Objects.equals(itemRecord.getServerId(), tapped))
                        answerAndDismiss(false);
                }, ANSWER_DELAY);
        });
    }

    private void showPrompt(Activity activity)
    {
        AppRater.checkAndShowRatingPrompt(activity, HappyPath.FEED_ITEM_ENGAGED, "Timeline", "Timeline");
    }

    private void answerAndDismiss(boolean answer)
    {
        // Reads the data again at answer time instead of using the copy from initialize.
        YesNoQuestionItemRecordData data = ItemRealmInteractionKt.getData(
            itemRecord, YesNoQuestionItemRecordData.class);

        // Set item engaged
        ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.getServerId(), true);

        // feedback
        YesNoQuestionItemFeedback feedback = new YesNoQuestionItemFeedback();
        feedback.setAnswer(answer);
        data.setFeedback(feedback);

        // update locally
        ItemRealmInteraction.update(itemRecord.getServerId(), data);

        // submit to the service
        ItemRecordSynchronizationUtil.updateItemFeedback(itemRecord.getServerId(),
            itemRecord.getItemType(), feedback);

        FeedItemAnalytics.reportAction("rg.answer", this);
        FeedItemAnalytics.reportCardInteractionAction(this);

        // feedEventsHandler must be non-null here, while the impression handler is optional.
        feedEventsHandler.itemDismissed(itemRecord);

        if (feedImpressionEventsHandler != null)
            feedImpressionEventsHandler.handleImpressionTapEvent(
                new ImpressionActionEvent(getIndex() + 1, itemRecord.getServerId(),
                    ImpressionActionEventType.OTHER));
    }
}
