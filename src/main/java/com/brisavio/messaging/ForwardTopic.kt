/*
 * A topic reference and title, with an optional icon and forward text, carried inside Content.
 */
package com.brisavio.messaging

data class ForwardTopic(var reference: String, var title: String, var icon: String?, var forwardText: String?)
