/*
 * Pairs a string resource id with the boolean answer that an option stands for.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary.model

import androidx.annotation.StringRes

data class BinaryOptionContainer(
        @StringRes val stringResource: Int,
        val questionValue: Boolean
)
