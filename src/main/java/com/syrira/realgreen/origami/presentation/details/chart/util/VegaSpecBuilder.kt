package com.syrira.realgreen.origami.presentation.details.chart.util

import android.content.res.AssetManager
import okhttp3.internal.Util
import java.io.IOException

/**
 * Loads the contents of an asset into a string.
 */
@Throws(IOException::class)
fun AssetManager.readAssetsFile(fileName: String): String = open(fileName).bufferedReader().use {
    it.readText()
}

fun Int.toRgbHexString(): String {
    //Convert int color to rgb string
    val hex = "#${Util.toHexString(this).substring(2)}"
    return hex
}
