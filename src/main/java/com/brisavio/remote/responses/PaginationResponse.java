package com.brisavio.remote.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged health-provider listing; the items come in the "content" member.
 */
public class PaginationResponse<T> implements Serializable {

    @SerializedName("content")
    private List<T> contentList;

    public List<T> getContentList() {
        return contentList;
    }
}
