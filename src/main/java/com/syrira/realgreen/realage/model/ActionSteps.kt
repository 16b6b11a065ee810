/*
 * Serializable model with a list of current title-text steps and optional text, update and button
 * labels.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class ActionSteps(
    val current: List<TitleText>,
    val text: String?,
    val update: String?,
    val buttonText: String?
): Serializable
