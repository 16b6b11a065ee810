/*
 * Wraps a radio button in an elevated card that inflates its own layout and labels the button from
 * the android:text attribute of its XML declaration.
 */
package com.syrira.realgreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import androidx.cardview.widget.CardView
import androidx.core.view.get
import com.syrira.realgreen.R

class CardRadioButton(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs) {

    lateinit var radioButton: RadioButton

    init {
        inflate(context)

        val stringResourceKey = "text"
        val androidNamespaceUrl = "http://schemas.android.com/apk/res/android"
        // android:text must be a string resource reference, because its resource id is read here
        // and then resolved.
        val localeStringId = attrs.getAttributeResourceValue(androidNamespaceUrl, stringResourceKey, -1)
        val localeString = resources.getString(localeStringId)

        radioButton.text = localeString
    }

    private fun inflate(context: Context) {
        cardElevation = resources.getDimension(R.dimen.card_item_elevation)
        useCompatPadding = true
        View.inflate(context, R.layout.view_market_select_item, this)

        // Relies on the first child of the inflated layout being a RadioButton. inflate has to run
        // before init sets the text.
        radioButton = this[0] as RadioButton
        radioButton.id = id
    }
}
