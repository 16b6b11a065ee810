/*
 * Serializable wrapper around a map of setting values of any type.
 */
package com.syrira.realgreen.core.model

import java.io.Serializable

data class UserSettingData(
    val data: Map<String, Any>
) : Serializable
