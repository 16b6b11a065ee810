/*
 * Serializable pair of string lists, specialty and selected, both typed non-null.
 */
package com.brisavio.remote.responses

import java.io.Serializable

data class AdditionalProviderInfo(
    val specialty: List<String>,
    val selected: List<String>,
) : Serializable
