/*
 * Step data source kinds; USER marks manually entered trackers.
 */
package com.brisavio.models.tracker

enum class StepsSourceType {
    USER
}
