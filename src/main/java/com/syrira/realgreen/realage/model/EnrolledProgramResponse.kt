/*
 * Gson-mapped redirect flag and target url, with a category taken from the url.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EnrolledProgramResponse (

    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("url")
    val url: String

):Serializable {
    // Last path segment of the url
    fun getCategory():String{
        // For "a/b/sleep" this returns "sleep".
        return url.split("/").last()
    }
}
