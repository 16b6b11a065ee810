/*
 * Serializable content item whose primaryTag defaults to an empty string.
 */
package com.brisavio.models.content

import java.io.Serializable

class Topic : Content(), Serializable {

    var primaryTag: String = ""

}
