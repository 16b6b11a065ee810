/*
 * Supplies the accessor with a view model created by its factory from the implementation class.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

class NumericConditionalViewModelInjector : NumericConditionalViewModelAccessor {

    override var viewModel: NumericConditionalViewModel = NumericConditionalViewModelFactory().create(NumericConditionalViewModelImpl::class.java)
}
