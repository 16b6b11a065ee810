/*
 * Fetches the user's account on request, copies its birth sex and gender into PreferenceStore, and
 * then tells the attached view to finish. The RxJava chain is registered through addDisposable.
 * The view is finished on failure as well as on success, so a failed load still closes the screen.
 */
package com.syrira.realgreen.screen.realage.test

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.DebugAnalytics
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.account.AccountRepository

class RatPresenter(private val repository: AccountRepository) : BasePresenter<RatView>() {
    override fun attachView(mvpView: RatView) {
        super.attachView(mvpView)
    }

    /**
     * Loads the account, stores the user's birth sex and gender and finishes the view afterwards.
     */
    fun saveAccountInfo() {
        addDisposable(
            repository.getAccount().withDefaultSchedulers()
                .doFinally { mvpView?.finishView() }
                .subscribe({ account ->
                    PreferenceStore.setUserBirthSex(account.getBirthSex())
                    PreferenceStore.setUserGender(account.getGender())
                }) { e ->
                    L.e(e)
                    // The error's toString text, not a full trace, is sent under the stackTrace
                    // key.
                    DebugAnalytics.action("accountFailure").customParam("stackTrace", e.toString())
                })
    }
}
