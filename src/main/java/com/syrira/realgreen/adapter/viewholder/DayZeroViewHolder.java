/*
 * Holder for day-zero feed cards. Its initialize binds no data and sets no listeners, so the
 * inflated layout is shown exactly as it comes from the view passed to the constructor.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;

public class DayZeroViewHolder extends CardViewHolder {

    @SuppressWarnings({"WeakerAccess", "unused"})
    public DayZeroViewHolder(final View view) {
        super(view);
    }

    /**
     * Ignores every argument, so repeated binds leave the card unchanged.
     */
    @Override
    public void initialize(final Activity activity,
                           final ItemRecord itemRecord,
                           final boolean navigationAwayAllowed,
                           final FeedEventsHandler eventsHandler,
                           final FeedImpressionEventsHandler feedImpressionEventsHandler,
                           int position) {
    }

}
