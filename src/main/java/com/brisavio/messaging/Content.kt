/*
 * Bundles optional text, a forwarded topic, its forwarding source and attachments; every field may
 * be null.
 */
package com.brisavio.messaging

data class Content(
    var text: String?,
    var topic: ForwardTopic?,
    var forwardedFrom: ForwardedFrom?,
    var attachments: List<Attachments>?
)
