/*
 * Builds password tooltip text as check-mark bulleted entries separated by blank lines. The text
 * comes either from a translated string chosen by flow mode or from the complexity rule
 * descriptions in a rules response.
 */
package com.syrira.realgreen.screen.auth.password.view.model

import com.brisavio.remote.responses.TooltipType
import com.brisavio.remote.responses.TranslationResponse
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.sso.models.PasswordRulesResponse

data class Tooltip(val text: String) {

    companion object {
        fun fromTranslations(
            translationResponse: TranslationResponse,
            flowMode: FlowMode?
        ): Tooltip {
            val translation = getTextFromTranslations(translationResponse, flowMode)

            val message = StringBuilder()
            if (translation.isNotEmpty()) {
                message.append("✓ ")
                // For example, "A\nB" becomes "✓ A\n\n✓ B"; an empty translation yields an empty
                // tooltip.
                message.append(translation.replace("\n", "\n\n✓ "))
            }

            return Tooltip(text = message.toString())
        }

        private fun getTextFromTranslations(
            translationResponse: TranslationResponse,
            flowMode: FlowMode?
        ): String {
            // A null flow mode selects the create tooltip, and any non-null mode selects update.
            val tooltipTypeTranslationKey = "auth.password.tooltip.${
                when (flowMode) {
                    null -> TooltipType.CREATE
                    else -> TooltipType.UPDATE
                }.title
            }"

            // A missing translation map or key yields an empty string.
            return translationResponse.translations?.get(tooltipTypeTranslationKey) ?: ""
        }

        fun fromComplexityRules(
            passwordRulesResponse: PasswordRulesResponse,
            flowMode: FlowMode?
        ): Tooltip {
            val message = StringBuilder()

            // Rules with a null or empty description are skipped, so the !! cannot throw; the
            // result keeps a trailing blank line.
            passwordRulesResponse.complexityRules?.filter { it.description.isNullOrEmpty().not() }?.forEach {
                message.append("✓ ")
                val text = it.description!!
                message.append(text)
                message.append("\n\n")
            }

            return Tooltip(message.toString())
        }
    }
}
