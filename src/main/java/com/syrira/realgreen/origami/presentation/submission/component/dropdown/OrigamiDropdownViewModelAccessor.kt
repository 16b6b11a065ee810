/*
 * Holds a replaceable view model, letting views receive it through delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

interface OrigamiDropdownViewModelAccessor {
    var viewModel: OrigamiDropdownViewModel
}
