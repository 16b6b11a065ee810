/*
 * One page of Content results plus paging fields, mapped from JSON through the field annotations.
 */
package com.brisavio.remote.responses

import com.brisavio.models.content.Content
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentResponse : Serializable {
    /**
     * Read from the JSON key lastPage and stays false when that key is absent.
     */
    @SerializedName("lastPage")
    var isLastPage: Boolean = false
    var pageNumber: Int? = null
    var pageSize: Int? = null

    @SerializedName("content")
    var contentList: List<Content> = ArrayList()
}
