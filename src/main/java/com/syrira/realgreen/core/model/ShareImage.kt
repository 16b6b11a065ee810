/*
 * Pairs an image string with optional accompanying text for sharing.
 */
package com.syrira.realgreen.core.model

data class ShareImage(val text: String?, val image: String)
