/*
 * Data holder pairing a nullable groupItemId with a nullable focusChanged flag.
 */
package com.syrira.realgreen.core.util.websocket.params

data class DGParams(val groupItemId: String?, val focusChanged: Boolean?)
