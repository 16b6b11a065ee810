package com.syrira.realgreen.origami.presentation.submission.component.text

/**
 * OrigamiTextViewViewModelInjector which provides and injects a [OrigamiTextViewViewModel]
 * for usage in a [OrigamiTextView].
 */
class OrigamiTextViewViewModelInjector : OrigamiTextViewViewModelAccessor {

    /**
     * Built by the factory when the injector is constructed. Being a var, it can be replaced
     * afterwards.
     */
    override var viewModel: OrigamiTextViewViewModel =
        OrigamiTextViewViewModelFactory().create(OrigamiTextViewViewModelImpl::class.java)
}
