/*
 * Supplies the accessor's view model by creating a MedicationSubmissionContainerViewModelImpl
 * through the factory as soon as the injector is built.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

class MedicationSubmissionContainerViewModelInjector : MedicationSubmissionContainerViewModelAccessor {
    override var viewModel: MedicationSubmissionContainerViewModel =
        MedicationSubmissionContainerViewModelFactory().create(MedicationSubmissionContainerViewModelImpl::class.java)
}
