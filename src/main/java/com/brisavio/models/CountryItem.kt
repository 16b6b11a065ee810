/*
 * Immutable pair of country code and name that implements Java Serializable.
 */
package com.brisavio.models

import java.io.Serializable

data class CountryItem(
    val code: String,
    val name: String
) : Serializable
