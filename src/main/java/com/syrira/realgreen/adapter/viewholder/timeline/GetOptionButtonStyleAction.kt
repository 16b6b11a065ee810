/*
 * Callback that copies the attribute stored under the optionButtonStyle key into the shared
 * buttonStyle holder. Because it returns Unit, its result reaches others only through that mutable
 * reference.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

class GetOptionButtonStyleAction(
    private val buttonStyle: Ref.ObjectRef<String>,
    private val attributes: LinkedTreeMap<String, Any>?,
    private val optionButtonStyle: String
) : () -> Unit {
    override fun invoke() {
        buttonStyle.element = attributes?.get(optionButtonStyle) as String
    }
}
