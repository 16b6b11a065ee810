/*
 * Picks and builds the submission view model for one tracker type. The init block switches on
 * OrigamiTrackerType, calls the matching per-type factory's create directly, and stores the result
 * as commonViewModel, the only member SubmissionViewModelAccessor requires. Because the factories
 * are called directly rather than through a ViewModelProvider, each injector holds its own fresh
 * instance, and nothing here registers it with a ViewModelStore.
 */
package com.syrira.realgreen.origami.presentation.submission.common

import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.tracker.AlcoholSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.BloodGlucoseSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.BloodPressureSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.CholesterolSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.DietSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.FitnessSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.RelationshipSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.SleepSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.SmokeSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.StepsSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.StressSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.common.tracker.WeightSubmissionViewModelImpl
import com.syrira.realgreen.origami.presentation.submission.container.medication.MedicationSubmissionViewModelFactory
import com.syrira.realgreen.origami.presentation.submission.container.medication.MedicationSubmissionViewModelImpl

/**
 * origamiTrackerType is a plain constructor parameter, not a property, so it is read only during
 * init. The view model and all its repositories are built eagerly, as soon as the injector is
 * constructed.
 */
class SubmissionViewModelInjector(origamiTrackerType: OrigamiTrackerType): SubmissionViewModelAccessor {
  /**
   * Declared without an initializer, so the init block below must assign it. Being a var, it can
   * later be replaced through the accessor interface.
   */
  override var commonViewModel: CommonViewModel
  init {
    commonViewModel =
      when(origamiTrackerType) {
        OrigamiTrackerType.ALCOHOL -> AlcoholSubmissionViewModelFactory().create(AlcoholSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.BLOOD_GLUCOSE -> BloodGlucoseSubmissionViewModelFactory().create(BloodGlucoseSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.BLOOD_PRESSURE -> BloodPressureSubmissionViewModelFactory().create(
          BloodPressureSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.CHOLESTEROL -> CholesterolSubmissionViewModelFactory().create(CholesterolSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.DIET -> DietSubmissionViewModelFactory().create(DietSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.FITNESS -> FitnessSubmissionViewModelFactory().create(FitnessSubmissionViewModelImpl::class.java)
        // Unlike the other branches, the medication factory and view model come from the
        // container.medication package.
        OrigamiTrackerType.MEDICATION_GROUP -> MedicationSubmissionViewModelFactory().create(MedicationSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.RELATIONSHIP -> RelationshipSubmissionViewModelFactory().create(RelationshipSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.SLEEP -> SleepSubmissionViewModelFactory().create(SleepSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.SMOKE -> SmokeSubmissionViewModelFactory().create(SmokeSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.STEPS -> StepsSubmissionViewModelFactory().create(StepsSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.STRESS -> StressSubmissionViewModelFactory().create(StressSubmissionViewModelImpl::class.java)
        OrigamiTrackerType.WEIGHT -> WeightSubmissionViewModelFactory().create(WeightSubmissionViewModelImpl::class.java)
      }
  }
}
