/*
 * Lets a holder read and replace its medication submission container view model.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

interface MedicationSubmissionContainerViewModelAccessor {
    var viewModel: MedicationSubmissionContainerViewModel
}
