/*
 * Holds four fragment transition animation resource ids: enter, exit, and their pop counterparts.
 */
package com.syrira.realgreen.core.navigation

import androidx.annotation.AnimRes

data class CustomAnimationContainer(
    @AnimRes
    val enter: Int,
    @AnimRes
    val exit: Int,
    @AnimRes
    val popEnter: Int,
    @AnimRes
    val popExit: Int
)
