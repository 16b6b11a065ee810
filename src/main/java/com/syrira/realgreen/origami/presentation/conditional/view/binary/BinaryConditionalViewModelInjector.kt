/*
 * Supplies a BinaryConditionalViewModel that the factory creates directly when the injector is
 * constructed, outside any ViewModelProvider.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

class BinaryConditionalViewModelInjector : BinaryConditionalViewModelAccessor {
	override var viewModel: BinaryConditionalViewModel =
		BinaryConditionalViewModelFactory().create(BinaryConditionalViewModelImpl::class.java)
}
