/*
 * Builds password rules from a network response; isAllPassed requires every kept rule's pattern to
 * match the whole string.
 */
package com.syrira.realgreen.screen.auth.password.view.model

import com.syrira.sso.models.PasswordRulesResponse

data class RuleSet(
    val complexityRules: List<PasswordRuleItem>?,
    val maxAge: Long?,
    val previousInvalid: Int?,
    val lockoutDurations: List<Long>?,
) {

    fun isAllPassed(string: String): Boolean {
        // A null or empty rule list returns true, so any password passes when there are no rules.
        return complexityRules?.all { it.isPassed(string) } ?: true
    }

    companion object {
        fun fromNetwork(passwordRulesResponse: PasswordRulesResponse): RuleSet {
            // Rules missing a description or a pattern are dropped first, so the !! calls cannot
            // throw.
            val complexityRules =
                passwordRulesResponse.complexityRules?.filter { it.description != null && it.pattern != null }
                    ?.map { PasswordRuleItem(it.description!!, it.pattern!!) }

            return RuleSet(
                complexityRules,
                passwordRulesResponse.maxAge,
                passwordRulesResponse.previousInvalid,
                passwordRulesResponse.lockoutDurations
            )
        }
    }
}
