/*
 * Provides an OrigamiDropdownViewModel by having OrigamiDropdownViewModelFactory create an
 * OrigamiDropdownViewModelImpl.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

class OrigamiDropdownViewModelInjector : OrigamiDropdownViewModelAccessor {

    override var viewModel: OrigamiDropdownViewModel = OrigamiDropdownViewModelFactory()
        .create(OrigamiDropdownViewModelImpl::class.java)
}
