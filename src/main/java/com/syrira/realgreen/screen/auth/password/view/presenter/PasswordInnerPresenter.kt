/*
 * Fetches the password complexity rules once, replaces their descriptions with translations and
 * caches the result with a tooltip, so later requests are served from memory. provideRules starts
 * a two-step chain: the rules come from the account repository, then translations are requested
 * for them. The rule set is built and shown in doFinally, so it appears whether or not the
 * translation call succeeds. setFlowMode must be called before the translations arrive, because
 * building the tooltip reads the lateinit flowMode.
 */
package com.syrira.realgreen.screen.auth.password.view.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.account.AccountRepository
import com.syrira.realgreen.repository.translaton.TranslationRepository
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.view.model.RuleSet
import com.syrira.realgreen.screen.auth.password.view.model.Tooltip
import com.syrira.realgreen.screen.auth.password.view.ui.InternalPasswordInnerMvpView
import com.syrira.sso.models.PasswordRulesResponse

class PasswordInnerPresenter(
    private val accountRepository: AccountRepository,
    private val translationRepository: TranslationRepository
) : BasePresenter<InternalPasswordInnerMvpView>() {

    /**
     * Null until the translation request ends; while it is null, checkIfAllRulesPassed reports
     * false.
     */
    private var ruleSet: RuleSet? = null
    private var tooltip: Tooltip? = null
    private lateinit var flowMode: FlowMode

    fun provideRules() {
        if (ruleSet != null) {
            mvpView.showRules(ruleSet?.complexityRules ?: listOf())
        } else {
            getRules()
        }
    }

    /**
     * Returns an empty string until a translation result or its failure has set the tooltip.
     */
    fun provideTooltipText(): String {
        return tooltip?.text ?: ""
    }

    fun checkIfAllRulesPassed(password: String) {
        mvpView.reportRulesStatus(ruleSet?.isAllPassed(password) ?: false)
    }

    fun setFlowMode(flowMode: FlowMode) {
        this.flowMode = flowMode
    }

    private fun getRules() {
        addDisposable(
            accountRepository.getPasswordRules()
                .withDefaultSchedulers()
                .subscribe({ response ->
                    updateWithTranslations(response)
                }, { e ->
                    mvpView.onNetworkError()
                })
        )
    }


    /**
     * A response without complexity rules is reported as a network error, and nothing is cached.
     */
    private fun updateWithTranslations(passwordRulesResponse: PasswordRulesResponse) {
        if (passwordRulesResponse.complexityRules == null) {
            mvpView.onNetworkError()
            return
        }

        addDisposable(
            translationRepository.getTranslationsForPassword(passwordRulesResponse.complexityRules!!)
                .withDefaultSchedulers()
                .doFinally {
                    // doFinally runs after the subscriber's handlers, so the success handler has
                    // already edited the response's descriptions before RuleSet.fromNetwork is
                    // called on it.
                    ruleSet = RuleSet.fromNetwork(passwordRulesResponse)
                    mvpView.showRules(ruleSet?.complexityRules ?: listOf())
                }
                .subscribe({ response ->

                    if (passwordRulesResponse.complexityRules != null) {
                        for (rule in passwordRulesResponse.complexityRules!!) {
                            // For example, a rule named minLength is looked up under
                            // auth.password.rules.minLength; a missing or empty translation keeps
                            // its existing description.
                            val ruleKey = "auth.password.rules." + rule.name
                            response.translations?.get(ruleKey)?.let { ruleText ->
                                ruleText.takeIf { it.isNotEmpty() }?.let { rule.description = it }
                            }
                        }
                    }

                    // This reads flowMode, so if setFlowMode was never called, the lateinit access
                    // throws here.
                    tooltip = Tooltip.fromTranslations(response, flowMode)

                }, { e ->
                    // Translations unavailable: build the tooltip from the rules themselves
                    tooltip = Tooltip.fromComplexityRules(passwordRulesResponse, flowMode)
                })
        )

    }
}
