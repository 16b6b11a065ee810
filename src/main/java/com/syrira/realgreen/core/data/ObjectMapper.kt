/*
 * Converts an object to another class by serializing it to JSON with Gson and parsing it back.
 */
package com.syrira.realgreen.core.data

import com.google.gson.Gson

object ObjectMapper {
    val gson: Gson = Gson()

    fun <T> map(from: Any, classOfT: Class<T>): T {
        return gson.fromJson(gson.toJson(from), classOfT)
    }
}
