package com.brisavio.remote.responses

/**
 * A content item from /content/{type}/{id}, wrapped in the "content" member.
 */
class ContentItemResponse<T>(val content: T)
