/*
 * Lists where a cholesterol record comes from; USER is its only value.
 */
package com.brisavio.models.tracker

enum class CholesterolSourceType {
    USER
}
