/*
 * Plain card model with title, body text, link, button label and image strings; unlike its
 * neighbours it is not Serializable.
 */
package com.syrira.realgreen.realage.model

data class Recommendation(
        val title: String,
        val text: String,
        val url: String,
        val buttonText: String,
        val image: String
)
