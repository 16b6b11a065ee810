/*
 * Same paging shape as ContentResponse but holding FollowContent items, with JSON keys lastPage
 * and content mapped to isLastPage and contentList.
 */
package com.brisavio.remote.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FollowingContentResponse : Serializable {
    @SerializedName("lastPage")
    var isLastPage: Boolean = false
    var pageNumber: Int? = null
    var pageSize: Int? = null

    @SerializedName("content")
    var contentList: List<FollowContent> = ArrayList()
}
