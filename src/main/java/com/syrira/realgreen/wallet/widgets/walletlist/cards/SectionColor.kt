package com.syrira.realgreen.wallet.widgets.walletlist.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/**
 * Paints the layer [layerId] of [background] in a card's accent colour ("#RRGGBB" or
 * "#AARRGGBB"). A missing colour, or one the parser doesn't know, leaves the layer as the drawable
 * defines it. The layer is mutated first, so other users of the same drawable resource keep their
 * colour.
 */
@Suppress("UNUSED_PARAMETER")
fun setSectionColor(context: Context, background: LayerDrawable, layerId: Int, color: String?) {
    val layer = background.findDrawableByLayerId(layerId)?.mutate() as? GradientDrawable ?: return
    val parsed = try {
        Color.parseColor(color ?: return)
    } catch (e: IllegalArgumentException) {
        return
    }
    layer.setColor(parsed)
}
