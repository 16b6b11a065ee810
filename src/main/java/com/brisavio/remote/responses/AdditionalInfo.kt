/*
 * Serializable holder of optional extra details, every field nullable.
 */
package com.brisavio.remote.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalInfo(
    val topicTag: FollowTag?,
    val thumbnail: String?,
    @SerializedName("sub_type")
    val subType: String?,
    val iconId: String?,
) : Serializable
