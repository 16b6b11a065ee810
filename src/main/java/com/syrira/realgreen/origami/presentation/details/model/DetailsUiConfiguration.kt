/*
 * Describes how a tracker's details screen is set up: which chart time frames it offers, which
 * buttons show, whether the info block shows, and the button titles. The companion's
 * fromOrigamiTrackerType maps each tracker type to a fixed preset, and each preset is built by its
 * own private factory. Every preset shows the primary button and keeps the default primary title,
 * and only the medication preset shows the secondary button. infoBlockShow is a var, so a caller
 * may change it on the returned instance after creation.
 */
package com.syrira.realgreen.origami.presentation.details.model

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType

/**
 * Both title resources are nullable and default to shared strings. The secondary default equals
 * the medication title, so every preset carries that resource even when secondaryButtonShow is
 * false.
 */
data class DetailsUiConfiguration(
    val availableTimeFrames: List<TimeFrameType>,
    val primaryButtonShow: Boolean,
    val secondaryButtonShow: Boolean,
    var infoBlockShow: Boolean,
    val primaryButtonTitleRes: Int? = R.string.origami_history_primary_button,
    val secondaryButtonTitleRes: Int? = R.string.origami_history_secondary_button_medication
) {

    companion object {

        fun fromOrigamiTrackerType(origamiTrackerType: OrigamiTrackerType): DetailsUiConfiguration {
            // The when has no else branch, so it compiles only while every OrigamiTrackerType
            // value is listed. Adding a value to the type therefore requires a new branch and
            // factory here.
            return when (origamiTrackerType) {
                OrigamiTrackerType.STEPS -> fromSteps()
                OrigamiTrackerType.SLEEP -> fromSleep()
                OrigamiTrackerType.FITNESS -> fromFitness()
                OrigamiTrackerType.DIET -> fromDiet()
                OrigamiTrackerType.WEIGHT -> fromWeight()
                OrigamiTrackerType.ALCOHOL -> fromAlcohol()
                OrigamiTrackerType.SMOKE -> fromSmoke()
                OrigamiTrackerType.BLOOD_PRESSURE -> fromBloodPressure()
                OrigamiTrackerType.BLOOD_GLUCOSE -> fromBloodGlucose()
                OrigamiTrackerType.CHOLESTEROL -> fromCholesterol()
                OrigamiTrackerType.RELATIONSHIP -> fromRelationship()
                OrigamiTrackerType.MEDICATION_GROUP -> fromMedication()
                OrigamiTrackerType.STRESS -> fromStress()
            }
        }


        /**
         * Steps offers weekly, monthly and yearly frames and shows the info block, which is the
         * same preset as sleep.
         */
        private fun fromSteps(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = true
            )

        }

        private fun fromSleep(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = true
            )
        }

        /**
         * Fitness offers only weekly and monthly frames and hides the info block, the same as
         * diet.
         */
        private fun fromFitness(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        private fun fromDiet(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        /**
         * Weight keeps all three frames but hides the info block, the same as blood pressure and
         * cholesterol.
         */
        private fun fromWeight(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        /**
         * Alcohol shows the info block. So do smoke, blood glucose and medication, and those are
         * exactly the types that ConditionalTrackHintContainer has a condition-off hint for.
         */
        private fun fromAlcohol(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = true
            )
        }

        /**
         * Smoke differs from alcohol only in dropping the yearly frame.
         */
        private fun fromSmoke(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = true
            )
        }

        private fun fromBloodPressure(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        /**
         * Blood glucose offers all three frames with the info block shown, which matches alcohol.
         */
        private fun fromBloodGlucose(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = true
            )
        }

        private fun fromCholesterol(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY, TimeFrameType.YEARLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        /**
         * Relationship gets weekly and monthly frames and no info block, the same as stress.
         */
        private fun fromRelationship(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

        /**
         * This is the only preset that shows the secondary button. The explicit
         * secondaryButtonTitleRes equals the default, so leaving it out would give the same
         * result.
         */
        private fun fromMedication(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = true,
                infoBlockShow = true,
                secondaryButtonTitleRes = R.string.origami_history_secondary_button_medication
            )
        }


        /**
         * Stress offers weekly and monthly frames, hides the info block and shows only the primary
         * button.
         */
        private fun fromStress(): DetailsUiConfiguration {
            return DetailsUiConfiguration(
                listOf(TimeFrameType.WEEKLY, TimeFrameType.MONTHLY),
                primaryButtonShow = true,
                secondaryButtonShow = false,
                infoBlockShow = false
            )
        }

    }

}
