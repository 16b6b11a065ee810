package com.brisavio.models.content

import java.io.Serializable

/**
 * A content tag: tag is its id, title the text shown for it.
 */
class Tag : Serializable {
    var tag: String? = null
    var title: String? = null
}
