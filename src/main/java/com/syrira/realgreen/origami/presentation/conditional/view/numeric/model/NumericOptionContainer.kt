/*
 * Pairs a string resource id with a list of option labels.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric.model

import androidx.annotation.StringRes

data class NumericOptionContainer(
    @StringRes val stringResource: Int,
    val items: List<String>
)
