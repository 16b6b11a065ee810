/*
 * Content page that may carry a reward; reading pointOfInterest before assignment throws.
 */
package com.brisavio.models.content

class Page : BaseContent() {

    var hasReward: Boolean = false
    lateinit var pointOfInterest: String
}
