/*
 * Lists the sources of alcohol records; USER is the only value.
 */
package com.brisavio.models.tracker

enum class AlcoholSourceType {
    USER
}
