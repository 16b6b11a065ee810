/*
 * Drives a screen that asks one configuration question for a tracker type on a selected date.
 * initWithData must run first: it stores the type, date and navigation flag and loads the local
 * configuration record for that date, which the other methods read. saveConfiguration builds a
 * request from the answer and the current local configuration, writes it locally, then sends it
 * remotely. Whether the remote call succeeds or fails, the view is told to go to the tracker or to
 * finish; a failure also schedules a background job. Toolbar and back behaviour depend on whether
 * the configuration for the type is already set.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.base.presenter;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.Configuration;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.remote.responses.ConfigurationResponse;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryMvpView;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository;
import com.syrira.realgreen.tracker.util.ConditionalEntryUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.joda.time.DateTime;

public abstract class ConditionalEntryPresenter<C extends ConditionalEntryMvpView> extends BasePresenter<C> {

    private final GreenDayConfigurationRepository greenDayConfigurationRepository;
    /**
     * Null when no local record exists for the selected date; requestConfiguration and the
     * TrackerUtil checks receive it as is.
     */
    private GdtConfigurationRecord configuration;
    protected GreenDayTracker tracker;
    protected String type;
    protected TrackerType trackerType;
    /**
     * Read by saveConfiguration when it builds the request; this class never assigns it.
     */
    protected Object answer;
    protected DateTime selectedDate;
    protected boolean navigateToTracker;

    public ConditionalEntryPresenter(GreenDayConfigurationRepository greenDayConfigurationRepository) {
        this.greenDayConfigurationRepository = greenDayConfigurationRepository;
    }

    public void initWithData(String type, boolean navigateToTracker, DateTime selectedDate) {
        this.type = type;
        this.selectedDate = selectedDate;
        // The date is formatted with TrackerUtil to serve as the lookup key for the locally stored
        // record.
        configuration = greenDayConfigurationRepository.getConfigurationRecordLocally(TrackerUtil.dateFormatted(selectedDate));
        trackerType = TrackerType.get(type);
        this.navigateToTracker = navigateToTracker;
    }

    public void saveConfiguration() {
        // Reads the current stored Configuration at save time, not the record cached in
        // initWithData.
        Configuration currentConfig = greenDayConfigurationRepository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate));
        final ConfigurationResponse request = ConditionalEntryUtil.getConfigurationRequest(type, answer, currentConfig);

        // Writing locally before the remote call keeps the answer stored even if the network
        // request fails.
        greenDayConfigurationRepository.editConfigurationLocally(request.getConfiguration());
        // The work runs on subscribeScheduler and the callbacks on observeScheduler, and the
        // subscription is registered with addDisposable.
        addDisposable(greenDayConfigurationRepository.saveConfigurationRemotely(request.getConfiguration())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        // The saved flag is not inspected, so any emitted value leads to the same
                        // navigate-or-finish choice.
                        if (navigateToTracker) {
                            mvpView.navigateToTracker();
                        } else {
                            mvpView.finishScreen();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Keep the local edit and let a background job sync it later
                        greenDayConfigurationRepository.editConfigurationLocally(request.getConfiguration());
                        // The sync job is scheduled before the screen is left, so the retry does
                        // not depend on this screen staying open.
                        mvpView.startJobScheduler();
                        if (navigateToTracker) {
                            mvpView.navigateToTracker();
                        } else {
                            mvpView.finishScreen();
                        }
                    }
                })
        );
    }

    public void requestConfiguration() {
        // The subclass is asked for the selected answer only when a record exists and the field
        // for this type is non-null; otherwise nothing happens.
        if (configuration != null && getConfigurationValue(type, configuration) != null) {
            requestSelectedAnswer(type, configuration);
        }
    }

    protected abstract void requestSelectedAnswer(String type, GdtConfigurationRecord configuration);

    /**
     * Appends the inclusive range as strings without clearing the list; from 1 to 3 adds "1", "2"
     * and "3", and from greater than to adds nothing.
     */
    public void requestListOfAnswers(List<String> entryOptions, int from, int to) {
        for (int i = from; i <= to; i++) {
            entryOptions.add(String.valueOf(i));
        }
    }

    /**
     * Maps the tracker type to its configuration field. Any type other than alcohol, blood glucose
     * or weight falls through to the non-smoker field. The type must be non-null because equals is
     * called on it.
     */
    private Object getConfigurationValue(String type, GdtConfigurationRecord greenDayConfiguration) {
        if (greenDayConfiguration == null) {
            return null;
        }

        if (type.equals(TrackerType.ALCOHOL.getTypeName())) {
            return greenDayConfiguration.getNonDrinker();

        } else if (type.equals(TrackerType.BLOOD_GLUCOSE.getTypeName())) {
            return greenDayConfiguration.getDiabetic();

        } else if (type.equals(TrackerType.WEIGHT.getTypeName())) {
            return greenDayConfiguration.getHeightInMeter();

        } else {
            return greenDayConfiguration.getNonSmoker();
        }
    }

    public void requestToolbar() {
        // A type whose configuration is not yet set gets the first-time toolbar; otherwise the
        // toolbar for an existing configuration is used.
        if (TrackerUtil.gdtConfigurationNotSet(configuration, trackerType)) {
            mvpView.setUpFirstTimeToolbar();
        } else {
            mvpView.setUpConfigToolbar();
        }
    }

    public void requestBackAction() {
        // Backing out of an unset configuration leaves without saving, while an existing one is
        // saved through the view's save path.
        if  (TrackerUtil.gdtConfigurationNotSet(configuration, trackerType)) {
            mvpView.finishScreen();
        } else {
            mvpView.onSaveClicked();
        }
    }

    public TrackerType getTrackerType() {
        return trackerType;
    }
}
