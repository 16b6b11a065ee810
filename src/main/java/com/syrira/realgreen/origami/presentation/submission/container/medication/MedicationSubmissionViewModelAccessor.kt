/*
 * Lets a class expose a reassignable view model, for instance through delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

interface MedicationSubmissionViewModelAccessor
{
    var viewModel: MedicationSubmissionViewModel
}
