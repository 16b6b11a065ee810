/*
 * Builds the view model eagerly through the factory when the injector is constructed; callers may
 * reassign it afterwards.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

internal class MedicationSubmissionViewModelInjector : MedicationSubmissionViewModelAccessor
{

    override var viewModel: MedicationSubmissionViewModel = MedicationSubmissionViewModelFactory()
        .create(MedicationSubmissionViewModelImpl::class.java)
}
