/*
 * Callbacks the password presenter invokes to show rules, report whether every rule passes, and
 * signal network failures.
 */
package com.syrira.realgreen.screen.auth.password.view.ui

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.screen.auth.password.view.model.PasswordRuleItem

interface InternalPasswordInnerMvpView : MvpView {
    fun showRules(rules: List<PasswordRuleItem>)
    fun reportRulesStatus(areAllRulesPassed: Boolean)
    fun onNetworkError()
    fun clearPassword()
}
