/*
 * Wraps a navigation kind (up, back or root); asAction builds that wrapper from an enum value.
 */
package com.syrira.realgreen.core.navigation

class NavigationAction(val type: Type) {

    fun proceed() {

    }

    enum class Type {
        UP,

        BACK,

        ROOT;

        fun asAction(): NavigationAction =
            NavigationAction(this)
    }
}
