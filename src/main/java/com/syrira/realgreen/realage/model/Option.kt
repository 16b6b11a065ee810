/*
 * Wraps a Gson-mapped AnswerOption under the key "option" and exposes its id and label.
 */
package com.syrira.realgreen.realage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Option : Serializable {
    @SerializedName("option")
    lateinit var answerOption: AnswerOption
    /**
     * Both are read on first access and then kept; reading them before answerOption is set throws.
     */
    val id by lazy { answerOption.id }
    val label by lazy { answerOption.label }
}
