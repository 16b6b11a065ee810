/*
 * Holds a url, a map of string attributes, and an optional paths map whose setter is private.
 */
package com.syrira.realgreen.core.configuration.feature.prod

class NetConfResponse {
    lateinit var url: String
    lateinit var attributes: HashMap<String, String>
    var paths: Map<String, String>? = null
        private set
}
