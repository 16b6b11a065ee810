/*
 * Builds the swipeable stack of daily tracker cards, one page per GreenDayTracker in gdtStackList,
 * and turns each card's input into saved entries through GreendayStackPresenter. instantiateItem
 * inflates a card, picks a content view from the tracker's type, view type or unanswered
 * configuration question, and wires its click handling. Most handlers save an entry, then ask the
 * StackViewPager to animate the page away, after which onSavedAnimation removes the list entry and
 * either refreshes the toolbar or asks the presenter to fetch the day again once the stack is
 * empty. The fields binding and container are shared state that the show methods read, so they
 * only work during or after instantiateItem.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.greenday.Intake;
import com.brisavio.models.greenday.MedicationSetting;
import com.brisavio.models.medicationdetail.Medication;
import com.brisavio.models.tracker.SleepTracker;
import com.brisavio.models.trackerdata.MedicationTrackerData;
import com.brisavio.models.trackerdata.SleepTrackerData;
import com.brisavio.models.trackerdata.Source;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.date.DateTimeExtenstionKt;
import com.syrira.realgreen.core.util.localization.measurementunit.Length;
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil;
import com.syrira.realgreen.core.view.StackViewPager;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.CardTrackerStackBinding;
import com.syrira.realgreen.tracker.databinding.ViewStackCardMedicationDosageListBinding;
import com.syrira.realgreen.tracker.databinding.ViewStackYesNoQuestionBinding;
import com.syrira.realgreen.tracker.presentation.add.diet.presenter.DietTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.gdtstack.presenter.GreendayStackPresenter;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtAlcoholInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtBloodGlucoseInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtBloodPressureInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtCholesterolInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtSmokeInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtStepsInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric.GdtWeightInputView;
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.sleep.GdtSleepInputView;
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepTrackerCreateListener;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;
import com.syrira.realgreen.tracker.util.ConditionalEntryUtil;
import com.syrira.realgreen.tracker.util.DietUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import java.util.ArrayList;
import java.util.List;

public class StackPagerAdapter extends PagerAdapter {

    /**
     * Used for inflation, resources, dialogs and the support fragment manager that the sleep card
     * needs.
     */
    private FragmentActivity activity;
    private static final String BOOL = "bool";
    private static final String ANDROID = "android";
    private static final String CONFIG_SHOW_NAVIGATION_BAR = "config_showNavigationBar";
    private final double WEIGHT_UNIT = 1.0;
    private final String TO_CONCAT = ".0";
    /**
     * The card most recently inflated by instantiateItem; every show method adds its view into
     * this card's viewContainer, so each call overwrites it for the next page.
     */
    private CardTrackerStackBinding binding;
    private LayoutInflater inflater;
    private GreendayStackPresenter presenter;
    /**
     * Page order is list order; pages are looked up by index, so any add or remove shifts the
     * index of every later page.
     */
    public ArrayList<GreenDayTracker> gdtStackList = new ArrayList<>();
    /**
     * Set on each instantiateItem call; the click handlers use it to run the dismiss animation, so
     * it is null until the first page is built.
     */
    private StackViewPager container;
    /**
     * Supplied by initMedicationDetails and must be set before a medication card is built, since
     * showMedicationTrackerCard iterates it directly.
     */
    private List<Medication> medications;



    /**
     * Keeps the activity's LayoutInflater so every page inflates with the activity's context.
     */
    public StackPagerAdapter(GreendayStackPresenter presenter, FragmentActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.presenter = presenter;
    }

    /**
     * Removes by index and notifies the pager; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void removePosition(int position) {
        gdtStackList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager is cast to StackViewPager because the dismiss animation is only available
        // there; any other ViewGroup throws ClassCastException.
        this.container =  (StackViewPager) container;
        binding = DataBindingUtil.inflate(inflater, R.layout.card_tracker_stack, container, false);
        // Tags the root so the page for a given index can be found later by tag, e.g. index 2 is
        // tagged "VIEWPAGER_POSITION2".
        binding.getRoot().setTag("VIEWPAGER_POSITION" + position);
        binding.titleTextView.setText(TrackerUtil.getDescription(activity,gdtStackList.get(position).getType().getTypeName(),true));
        TrackerType type = TrackerType.get(gdtStackList.get(position).getType().getType());
        // Clears any touch listener on the content container before a card view is added to it.
        binding.viewContainer.setOnTouchListener(null);

        // A conditional tracker whose configuration is missing or not yet set gets a question card
        // first, and this check runs before any type match, so e.g. a conditional weight tracker
        // without configuration shows the height question instead of the weight input.
        if (type.isConditional() && (presenter.isConfigurationNull() || TrackerUtil.gdtConfigurationNotSet(presenter.getConfiguration(), type))) {
            // Replaces the description title set above with the tracker's conditional question.
            binding.titleTextView.setText(ConditionalEntryUtil.getConditionalQuestion(activity,gdtStackList.get(position).getType().getTypeName()));
            showConditionalQuestionCard(position);
        } else if (type.getType() == TrackerType.CHOLESTEROL.getType()) {
            showCholesterolTrackerCard(position);
        } else if (type.getType() == TrackerType.BLOOD_GLUCOSE.getType()) {
            showBloodGlucoseTrackerCard(position);
        } else if (type.getType() == TrackerType.BLOOD_PRESSURE.getType()) {
            showBloodPressureTrackerCard(position);
        } else if (type.getType() == TrackerType.STEPS.getType()) {
            showStepsTrackerCard(position);
        } else if (type.getType() == TrackerType.SLEEP.getType()) {
            showSleepInputTrackerCard(position);
        } else if (type.getType() == TrackerType.WEIGHT.getType()) {
            showWeightTrackerCard(position);
        } else if (type.getType() == TrackerType.SMOKE.getType()) {
            showSmokeTrackerCard(position);
        } else if (type.getType() == TrackerType.ALCOHOL.getType()) {
            showAlcoholTrackerCard(position);
        } else if (type.getViewType() == 10) {
            showProgressTrackerCard(position);
        } else if (type.getViewType() == 30) {
            showDietQuestionCard(position);
        } else if (type.getViewType() == 50) {
            showMedicationTrackerCard(position);
        }
        // The returned root view is the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    public void initMedicationDetails(List<Medication> medications) {
        this.medications = medications;
    }

    /**
     * Removes only the first medication group entry; the break leaves the loop right after the
     * removal, so the for-each iterator is never advanced over a changed list, which would throw
     * ConcurrentModificationException. The pager is not notified here.
     */
    public void removeMedicationCard() {
        for (GreenDayTracker tracker : gdtStackList) {
            if (tracker.getType() == TrackerType.MEDICATION_GROUP) {
                gdtStackList.remove(tracker);
                break;
            }
        }
    }

    private void showConditionalQuestionCard(final int position) {
        // Weight is the one conditional type answered with a value instead of yes or no.
        if (gdtStackList.get(position).getType().getType() == TrackerType.WEIGHT.getType()) { // ask for height
            showHeightQuestionCard(position);
        } else {
            showYesNoQuestionCard(position);
        }
    }

    private void showCholesterolTrackerCard(final int position) {
        GdtCholesterolInputView gdtCholesterolInputView = new GdtCholesterolInputView(activity);
        gdtCholesterolInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter itself saves nothing for this card; the click only starts the
                // dismiss animation, whose callback removes the page and updates the presenter.
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtCholesterolInputView);
    }

    private void showBloodGlucoseTrackerCard(final int position) {
        GdtBloodGlucoseInputView gdtBloodGlucoseInputView = new GdtBloodGlucoseInputView(activity);
        gdtBloodGlucoseInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtBloodGlucoseInputView);
    }

    private void showWeightTrackerCard(final int position) {
        GdtWeightInputView gdtWeightInputView = new GdtWeightInputView(activity);
        gdtWeightInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtWeightInputView);
    }


    private void showSmokeTrackerCard(final int position) {
        GdtSmokeInputView gdtSmokeInputView = new GdtSmokeInputView(activity);
        gdtSmokeInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtSmokeInputView);
    }
    private void showAlcoholTrackerCard(final int position) {
        GdtAlcoholInputView gdtAlcoholInputView = new GdtAlcoholInputView(activity);
        gdtAlcoholInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtAlcoholInputView);
    }

    private void showBloodPressureTrackerCard(final int position) {
        GdtBloodPressureInputView gdtBloodPressureInputView = new GdtBloodPressureInputView(activity);
        gdtBloodPressureInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtBloodPressureInputView);
    }

    private void showDietQuestionCard(final int position) {
        GdtDietView gdtDietView = new GdtDietView(activity);
        gdtDietView.setOnClickListener(view -> {
            // The size and quality values are offset by one before lookup, e.g. a size value of 3
            // reads the quantity label at index 2; the formatted text is passed as the entry's
            // description while the raw values go into the tracker data.
            String description = String.format(DietTrackerPresenter.Companion.getDIET_MEAL_FORMAT(),
                    DietUtil.INSTANCE.getQuantitySize(activity.getResources(), gdtDietView.getSizeValue() - 1),
                    DietUtil.INSTANCE.getQuality(activity.getResources(), gdtDietView.getQualityValue() - 1),
                    gdtDietView.getMealType().name());
            presenter.saveEntryAndReport(presenter.getTrackerData(gdtStackList.get(position).getType().getTypeName(),gdtDietView.getMealType().name(), gdtDietView.getQualityValue(), gdtDietView.getSizeValue()), description);
            // The entry is saved first and the dismiss animation starts afterwards, so the page's
            // list index is still valid when getTrackerData reads the type.
            container.pageDismissedAnimation(position, new Runnable() {
                @Override
                public void run() {
                    onSavedAnimation(position);
                }
            });

        });
        binding.viewContainer.addView(gdtDietView);
    }

    private void showMedicationTrackerCard(final int position) {
        // The local binding shadows the card field; inflating with attachToRoot true adds the
        // dosage list directly to the card's content container.
        final ViewStackCardMedicationDosageListBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_stack_card_medication_dosage_list, this.binding.viewContainer, true);
        List<MedicationSetting> settings =  presenter.getTrackedMedications();
        // One picker is added for each tracked setting and medication pair whose rx codes match,
        // so a setting with no matching medication gets no picker and duplicate matches add
        // several.
        for (MedicationSetting setting : settings) {
            for (Medication medication : medications) {
                if (medication.getRxCode().equals(setting.getRxCode())) {
                    MedicationDosagePicker medicationDosagePicker = new MedicationDosagePicker(activity);
                    medicationDosagePicker.setOnChangeListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Here position is the spinner's selected index, not the page index;
                            // the save button is enabled when this picker has an index above zero
                            // or any other picker already has a dosage above zero.
                            binding.button.setEnabled(position > 0 || otherPickerHasDosage(binding, medicationDosagePicker));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // The stored dosage text is parsed as a double and truncated to int, e.g.
                    // "2.5" becomes 2; text that is not a number throws NumberFormatException from
                    // Double.valueOf.
                    medicationDosagePicker.setMedication(medication, (int) Double.valueOf(setting.getDosage()).doubleValue(), null);
                    binding.medicationDosageContainer.addView(medicationDosagePicker);
                }
            }
        }
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is dismissed after the click even when saveTakenMedication finds no
                // dosage and saves nothing.
                saveTakenMedication(binding);
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
    }

    /**
     * Every child of the dosage container is cast to MedicationDosagePicker, so the container must
     * hold only pickers.
     */
    private boolean otherPickerHasDosage(ViewStackCardMedicationDosageListBinding binding, MedicationDosagePicker current) {
        for (int i = 0; i < binding.medicationDosageContainer.getChildCount(); ++i) {
            View child = binding.medicationDosageContainer.getChildAt(i);
            if (child != current && ((MedicationDosagePicker) child).getSelectedDosage() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects one Intake per picker with a positive dosage, using the picker's rx code, into a
     * single user-sourced medication group entry; with no positive dosage nothing is sent to the
     * presenter.
     */
    private void saveTakenMedication(ViewStackCardMedicationDosageListBinding binding) {
        Source source = new Source();
        source.setSourceType(Source.SourceType.USER.name());
        MedicationTrackerData medicationTrackerData = new MedicationTrackerData();
        medicationTrackerData.setType(TrackerType.MEDICATION_GROUP.getTypeName());
        medicationTrackerData.setSource(source);
        List<Intake> intakes = new ArrayList<>();
        for (int i = 0; i < binding.medicationDosageContainer.getChildCount(); ++i) {
            MedicationDosagePicker medicationDosagePicker = (MedicationDosagePicker) binding.medicationDosageContainer.getChildAt(i);
            if (medicationDosagePicker.getSelectedDosage() > 0) {
                intakes.add(new Intake(medicationDosagePicker.getRxCode(), medicationDosagePicker.getSelectedDosage()));
            }
        }
        if (!intakes.isEmpty()) {
            medicationTrackerData.setIntakes(intakes);
            presenter.saveEntryAndReport(medicationTrackerData, "unknown");
        }
    }

    private void showProgressTrackerCard(final int position) {
        final GdtProgressView gdtProgressView = new GdtProgressView(activity);
        gdtProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracker data type 2 saves a rating built from the stress intensity of the
                // DetailedTrackerType matching the slider progress and labels it with that type's
                // analytics name; type 1 saves the raw progress as a numeric value labelled with
                // the localized name; any other data type saves nothing yet still dismisses the
                // page.
                if (TrackerType.get(gdtStackList.get(position).getType().getType()).getTrackerDataType() == 2) {
                    DetailedTrackerType detailedTrackerType = DetailedTrackerType.getByProgress(gdtStackList.get(position).getType().getTypeName(), gdtProgressView.getSeekBarProgress());
                    presenter.saveEntryAndReport(presenter.getRatingTrackerData(gdtStackList.get(position).getType().getTypeName(), detailedTrackerType.getStressIntensity()), detailedTrackerType.getAnalyticsName(activity.getResources()));
                } else if (TrackerType.get(gdtStackList.get(position).getType().getType()).getTrackerDataType() == 1) {
                    DetailedTrackerType detailedTrackerType = DetailedTrackerType.getByProgress(gdtStackList.get(position).getType().getTypeName(), gdtProgressView.getSeekBarProgress());
                    presenter.saveEntryAndReport(presenter.getNumericTrackerData(gdtStackList.get(position).getType().getTypeName(), gdtProgressView.getSeekBarProgress()), detailedTrackerType.getLocalizedName(activity.getResources()));
                }
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        // The seek bar is configured from the tracker's type name after the click listener is
        // attached.
        gdtProgressView.setUpSeekBar(gdtStackList.get(position).getType().getTypeName());
        binding.viewContainer.addView(gdtProgressView);
    }

    private void showStepsTrackerCard(final int position) {
        final GdtStepsInputView gdtStepsInputView = new GdtStepsInputView(activity);
        gdtStepsInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The steps view decides itself whether its value can be saved; the page is
                // dismissed either way.
                gdtStepsInputView.saveValueIfPossible();
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }
        });
        binding.viewContainer.addView(gdtStepsInputView);
    }

    private void showSleepInputTrackerCard(final int position) {
        final GdtSleepInputView gdtSleepInputView = new GdtSleepInputView(activity);
        gdtSleepInputView.setFragmentManager(activity.getSupportFragmentManager());
        gdtSleepInputView.setTitleView(binding.titleTextView);
        // Sleep entries are saved through this listener, not through the click handler, and the
        // saved entry's label is the sleep duration value divided by 1000.
        gdtSleepInputView.setSubmitTrackerListener(new SleepTrackerCreateListener() {
            @Override
            public void performCreation(SleepTracker sleepTracker) {
                presenter.saveEntryAndReport(sleepTracker, String.valueOf(sleepTracker.getMeasure().getSleepDuration().getValue() / 1000L));
                container.pageDismissedAnimation(position, new Runnable() {
                    @Override
                    public void run() {
                        onSavedAnimation(position);
                    }
                });
            }

            @Override
            public void performAnalyticsReport(long duration, long centerCircleCount, boolean isAutomatic) {
                FeedItemAnalytics.reportSleepFeedback(duration, centerCircleCount, isAutomatic);
            }

            @Override
            public void onError(Integer errorMessage) {
                // A null message id means there is nothing to show, so no dialog appears.
                if (errorMessage != null) {
                    DialogTool.showMessage(activity, errorMessage);
                }
            }
        });
        gdtSleepInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click dismisses the card only when the tracker's data type is 6; for other
                // data types the card stays until performCreation runs.
                if (TrackerType.get(gdtStackList.get(position).getType().getType()).getTrackerDataType() == 6) {
                    container.pageDismissedAnimation(position, new Runnable() {
                        @Override
                        public void run() {
                            onSavedAnimation(position);
                        }
                    });
                }
            }
        });
        // When the day already holds a sleep tracker with at least one entry, the first entry's
        // from and to times and id preload the input; otherwise the view starts from its defaults.
        if (presenter.getGreenDay() != null && presenter.getGreenDay().findGreenDayTrackerByType(TrackerType.SLEEP) != null && presenter.getGreenDay().findGreenDayTrackerByType(TrackerType.SLEEP).getTrackers().size() > 0) { // sleep
            SleepTrackerData task = (SleepTrackerData) presenter.getGreenDay().findGreenDayTrackerByType(TrackerType.SLEEP).getTrackers().get(0);
            gdtSleepInputView.initWithData(DateTimeExtenstionKt.toDateTime(task.getFrom()), DateTimeExtenstionKt.toDateTime(task.getTo()), 0, task.getId());
        } else {
            gdtSleepInputView.initWithData();
        }
        binding.viewContainer.addView(gdtSleepInputView);
        // Card coloring runs after the view is attached to the card.
        gdtSleepInputView.setCardColor();
    }

    private void showYesNoQuestionCard(final int position) {
        final GdtConditionalYesNoQuestionView gdtConditionalYesNoQuestionView = new GdtConditionalYesNoQuestionView(activity);
        binding.viewContainer.addView(gdtConditionalYesNoQuestionView);
        final ViewStackYesNoQuestionBinding viewBinding = gdtConditionalYesNoQuestionView.binding;
        // RadioGroup reports -1 when nothing is checked, so save stays disabled until yes or no is
        // picked.
        gdtConditionalYesNoQuestionView.setYesNoButtonOnCheckedChangeListener((radioGroup, i) -> viewBinding.buttonSave.setEnabled(i != -1));
        gdtConditionalYesNoQuestionView.setSaveButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trackerId = gdtStackList.get(position).getType().getTypeName();
                // Answering yes stores the configuration and only refreshes the pager, so the card
                // is not removed; answering no stores false, dismisses the card and counts it as
                // submitted. The count is raised as soon as the animation starts, not when it
                // finishes.
                if (viewBinding.radioGroup.getCheckedRadioButtonId() == R.id.button_yes) {
                    presenter.saveConfiguration(trackerId, true);
                    notifyDataSetChanged();
                }
                else {
                    presenter.saveConfiguration(trackerId, false);
                    container.pageDismissedAnimation(position, new Runnable() {
                        @Override
                        public void run() {
                            onSavedAnimation(position);
                        }
                    });
                    presenter.addTrackerToSubmittedCount();
                }
            }
        });
    }

    private void showHeightQuestionCard(final int position) {
        final GdtMultipleSliderView gdtMultipleSliderView = new GdtMultipleSliderView(activity);
        // Only metric and US locales get a slider; for any other unit locale no input view is
        // added and the card shows just its question title.
        switch (LocaleUtil.INSTANCE.getUnitLocale()) {
            case METRIC:
                // height in centimeters, saved in meters
                setSelectItems(gdtMultipleSliderView, 60, 271, 0, 0, Length.Format.CM.getLabel(), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        double centimeters = (double) gdtMultipleSliderView.getUpperSpinnerSelectedAnswer();
                        double height = (Double) new Length(centimeters, Length.Format.CM).toValue(Length.Format.METER);
                        presenter.saveConfiguration(gdtStackList.get(position).getType().getTypeName(), height);
                        // Only the pager is refreshed; the entry stays in the list, and now that a
                        // configuration exists a rebuilt page can pass the conditional check in
                        // instantiateItem.
                        notifyDataSetChanged();
                    }
                });
                break;
            case US:
                // height in feet and inches, saved in meters
                setSelectItems(gdtMultipleSliderView, 2, 8, 0, 11, Length.Format.FEET.getLabel(), Length.Format.INCHES.getLabel(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        double feet = (double) gdtMultipleSliderView.getUpperSpinnerSelectedAnswer();
                        double inches = (double) gdtMultipleSliderView.getLowerSpinnerSelectedAnswer();
                        double height = (Double) new Length(feet, inches).toValue(Length.Format.METER);
                        presenter.saveConfiguration(gdtStackList.get(position).getType().getTypeName(), height);
                        notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public int getCount() {
        return gdtStackList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the entry's index when the list holds the key, and POSITION_NONE otherwise,
        // which makes the pager destroy and rebuild that page on notifyDataSetChanged.
        if (gdtStackList.contains(object)) {
            return gdtStackList.indexOf(object);
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Appends to the end of the stack without notifying the pager; callers that add after the
     * pager is showing must call notifyDataSetChanged themselves.
     */
    public void addFragment(GreenDayTracker tracker) {
        gdtStackList.add(tracker);
    }

    /**
     * Looks up the platform boolean resource by name in the android package; getIdentifier returns
     * 0 when it does not exist, which is reported as no navigation bar.
     */
    public boolean hasNavBar() {
        int id = activity.getResources().getIdentifier(CONFIG_SHOW_NAVIGATION_BAR, BOOL, ANDROID);
        return id > 0 && activity.getResources().getBoolean(id);
    }

    /**
     * Runs as the dismiss animation's callback: removes the page, then either asks the presenter
     * to reload the day when the last card is gone or passes the new count and the removed index
     * to the toolbar. E.g. with 3 cards, saving index 1 leaves a count of 2 and calls
     * updateToolbar(2, 1).
     */
    final void onSavedAnimation(int position) {
        removePosition(position);
        if (getCount() == 0) {
            presenter.getGreendayRemotelly();
        } else {
            presenter.updateToolbar(getCount(), position);
        }
    }

    /**
     * Both ranges are inclusive, so 60..271 yields 212 values and 0..0 yields the single value 0;
     * a minimum above its maximum gives an empty list.
     */
    private void setSelectItems(GdtMultipleSliderView gdtMultipleSliderView, int firstMin, int firstMax, int secondMin, int secondMax, String firstUnit, String secondUnit, View.OnClickListener listener) {
        List<Integer> firstValues = new ArrayList<>();
        List<Integer> secondValues = new ArrayList<>();
        for (int a = firstMin; a <= firstMax; a++) {
            firstValues.add(a);
        }
        for (int b = secondMin; b <= secondMax; b++) {
            secondValues.add(b);
        }
        setSelectItems(gdtMultipleSliderView, firstValues, secondValues, firstUnit, secondUnit, listener);
    }

    private void setSelectItems(GdtMultipleSliderView gdtMultipleSliderView, final List<Integer> firstValues, final List<Integer> secondValues, final String firstDescription, final String secondDescription, View.OnClickListener listener) {
        // Adds the slider to the current card before initializing it, so this must run while
        // binding still refers to the page being built.
        binding.viewContainer.addView(gdtMultipleSliderView);
        gdtMultipleSliderView.initTracker(firstValues, secondValues, firstDescription,secondDescription);
        gdtMultipleSliderView.setOnClickListener(listener);
    }

}
