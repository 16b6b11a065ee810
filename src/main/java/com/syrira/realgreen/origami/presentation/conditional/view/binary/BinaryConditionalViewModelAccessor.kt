/*
 * Lets a screen hold and replace its BinaryConditionalViewModel through one mutable property.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

interface BinaryConditionalViewModelAccessor {
	var viewModel: BinaryConditionalViewModel
}
