package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

/**
 * Holds the [OrigamiDateTimePickerViewModel] used by the date-time picker component.
 */
internal interface OrigamiDateTimePickerViewModelAccessor {

    /**
     * Mutable, so callers may replace the implementation after construction.
     */
    var viewModel: OrigamiDateTimePickerViewModel
}
