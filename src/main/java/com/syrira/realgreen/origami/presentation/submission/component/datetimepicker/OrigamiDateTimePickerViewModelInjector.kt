/*
 * Creates its view model directly through the factory, bypassing ViewModelProvider, so no store
 * retains or clears it.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

internal class OrigamiDateTimePickerViewModelInjector : OrigamiDateTimePickerViewModelAccessor {

    override var viewModel: OrigamiDateTimePickerViewModel = OrigamiDateTimePickerViewModelFactory().create(OrigamiDateTimePickerViewModelImpl::class.java)
}
