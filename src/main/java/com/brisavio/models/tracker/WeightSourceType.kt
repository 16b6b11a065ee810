/*
 * Lists where a weight entry can come from; USER is its only source.
 */
package com.brisavio.models.tracker

enum class WeightSourceType {
    USER
}
