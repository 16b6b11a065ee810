/*
 * Names two push kinds, general message and deep link, carrying no data.
 */
package com.syrira.realgreen.type

enum class PushType {
    GENERAL_MESSAGE,
    DEEPLINK
}
