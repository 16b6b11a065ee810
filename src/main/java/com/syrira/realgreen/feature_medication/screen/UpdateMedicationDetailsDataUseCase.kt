/*
 * Four named constants; their declared order fixes ordinals 0 through 3.
 */
package com.syrira.realgreen.feature_medication.screen

enum class UpdateMedicationDetailsDataUseCase {
    STANDARD,
    POP_CURRENT_FRAGMENT,
    TO_NEXT_FRAGMENT,
    TO_BACKGROUND
}
