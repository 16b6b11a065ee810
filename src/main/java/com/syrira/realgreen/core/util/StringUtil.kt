/*
 * Turns hyphens into spaces and capitalizes each space-separated word, keeping repeated inner
 * spaces and trimming only the outer ones.
 */
package com.syrira.realgreen.core.util

fun replaceHyphen(str : String) : String {
    return if (str.contains("-")) { capitalizeFirstLetterEachWord(str.replace("-", " ")) } else capitalizeFirstLetterEachWord(str)
}

fun capitalizeFirstLetterEachWord(str : String) : String {
    var s = ""
    str.split(" ").forEach { word ->
        s += word.capitalize() + " "
    }
    return s.trim()
}
