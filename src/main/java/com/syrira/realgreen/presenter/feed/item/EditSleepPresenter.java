/*
 * Edits the times and quality of a sleep summary item and sends the result to the server. The
 * loaded sleep data is kept in a field; onItemLoaded makes sure it always holds a feedback object,
 * and the view then changes it through setFeedback. Both update and dismissItem send that feedback
 * and record whether the item is in sync. After an update, the change is saved locally whether or
 * not the request succeeded, and an event is posted on the app event bus when sleep is
 * auto-tracked.
 */
package com.syrira.realgreen.presenter.feed.item;

import android.content.Intent;

import com.brisavio.models.EpochDate;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.RxEventBus;
import com.syrira.realgreen.repository.feed.item.sleep.EditSleepRepository;
import com.syrira.realgreen.screen.feed.item.sleepSummary.SleepSummaryMvpView;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.tool.rxeventbus.event.GdtAutomaticChangedEvent;

import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.annotation.Nullable;

public class EditSleepPresenter extends ItemPresenter<SleepSummaryMvpView, EditSleepRepository> {


    /**
     * Id passed in by the screen; loadItem, dismissItem and putSleepDataInto use it rather than
     * the loaded item's own id.
     */
    private String itemServerId;
    /**
     * Null until onItemLoaded runs; setFeedback, update, dismissItem and putSleepDataInto all work
     * on this object.
     */
    private SleepItemRecordData sleepItemRecordData;

    public EditSleepPresenter(EditSleepRepository repository, String itemServerId) {
        super(repository);
        this.itemServerId = itemServerId;
    }

    @Override
    protected void onItemLoaded(ItemRecord itemRecord) {

        sleepItemRecordData = ItemRealmInteractionKt.getData(itemRecord, SleepItemRecordData.class);

        // Feedback the user saved earlier is shown as it is, with its own times and quality.
        if (sleepItemRecordData.getFeedback() != null) {
            mvpView.showEditFields(sleepItemRecordData.getFeedback().getWentToSleepTime().getEpochTime(),
                    sleepItemRecordData.getFeedback().getWakeUpTime().getEpochTime(),
                    sleepItemRecordData.getZoneId(),
                    sleepItemRecordData.getFeedback().getSleepQuality());
        } else {
            // With no feedback yet, a default one is built from the tracked sleep and wake times
            // in the item's zone. This makes getFeedback() non-null for update and dismissItem
            // even if the user changes nothing.
            setFeedback(new EpochDate(sleepItemRecordData.getWentToSleepTime().longValue(), sleepItemRecordData.getZoneId()),
                    new EpochDate(sleepItemRecordData.getWakeUpTime().longValue(), sleepItemRecordData.getZoneId()),
                    null);

            // The raw tracked times are shown, with quality 0 standing for "not rated".
            mvpView.showEditFields(sleepItemRecordData.getWentToSleepTime(),
                    sleepItemRecordData.getWakeUpTime(),
                    sleepItemRecordData.getZoneId(),
                    0);

        }
    }

    public void loadItem() {
        // Goes through the base loading path, which finishes the screen when the stored id is null
        // or empty.
        super.loadItem(itemServerId);
    }

    /**
     * Each call replaces the whole feedback object. A null quality leaves the quality unset
     * instead of writing zero.
     */
    public void setFeedback(EpochDate goToSleepTime, EpochDate wokeUpTime, @Nullable Integer sleepQuality) {
        SleepSummaryItemFeedback feedback = new SleepSummaryItemFeedback();
        feedback.setWentToSleepTime(goToSleepTime);
        feedback.setWakeUpTime(wokeUpTime);
        if (sleepQuality != null) {
            feedback.setSleepQuality(sleepQuality);
        }

        // Before the item is loaded there is nothing to attach the feedback to, so the new values
        // are dropped.
        if (sleepItemRecordData != null) {
            sleepItemRecordData.setFeedback(feedback);
        }
    }

    public void update() {

        mvpView.showDefaultLoader();


        // Sends the current feedback for the loaded item. Its server id is read here, so the item
        // must already be loaded.
        addDisposable(repository.updateItem(item.getServerId(), sleepItemRecordData.getFeedback())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        repository.saveSleepItemToLocalDB(sleepItemRecordData, item);
                        if (TrackerPreferenceStore.getRepo().isSleepAutoTracked())
                            sendGdtEvent(true);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mvpView.hideDefaultLoader();
                        // The screen closes only when the server returned a value; the sync flag
                        // is set to true either way.
                        if (aBoolean != null) {
                            mvpView.finishScreen();
                        }
                        ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(item.getServerId(), true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A connection error is treated as an offline edit: the item is marked as
                        // not in sync and the screen closes, leaving the local copy written in
                        // doFinally. Any other error keeps the screen open with an alert.
                        if (isConnectionError(throwable)) {
                            ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(item.getServerId(), false);
                            mvpView.hideDefaultLoader();
                            mvpView.finishScreen();
                        } else {
                            mvpView.showServerFailureAlert();
                        }
                    }
                }));
    }

    public void dismissItem() {

        // Flags the feedback as wrong before both requests, so the updateItem call below sends it
        // with this flag. The feedback is non-null once onItemLoaded has run.
        sleepItemRecordData.getFeedback().setWrong(true);

        item.setDismissed(true);
        repository.saveSleepItemToLocalDB(item);


        // The dismissal is saved locally first and then sent to the server. The feedback is sent
        // only after the dismiss request succeeds, so a failure in either request ends in the
        // single error handler below.
        addDisposable(repository.updateItemDismissedRemotly(itemServerId, item.isDismissed(), item.isEngaged(), item.isPinned())
                .flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // Uses the item's server id here, while the dismiss request and the sync
                        // flag use itemServerId.
                        return repository.updateItem(item.getServerId(), sleepItemRecordData.getFeedback());
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mvpView.hideDefaultLoader();
                        mvpView.onDidntSleepClickSuccess();
                        mvpView.finishScreen();
                        ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(itemServerId, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.showServerFailureAlert();
                        ItemRecordSynchronizationUtil.setItemRecordSynchronizationState(itemServerId, false);
                    }

                }));

    }

    public void putSleepDataInto(Intent data) {
        // Passes the edited sleep data and its server id back through the result intent.
        data.putExtra(GreenDayListFragment.EXTRA_ITEM_RECORD_DATA, sleepItemRecordData);
        data.putExtra("server_id", itemServerId);
    }

    private void sendGdtEvent(boolean changed) {
        GdtAutomaticChangedEvent event = new GdtAutomaticChangedEvent();
        event.setChanged(changed);
        // Posts a GdtAutomaticChangedEvent carrying the changed flag on the shared RxEventBus.
        RxEventBus.get().send(event);
    }
}
