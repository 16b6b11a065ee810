package com.syrira.realgreen.presenter.webpage

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.clickemail.ClickEmailRepository
import com.syrira.realgreen.repository.cvscard.ClickEmailDataRepository
import com.syrira.realgreen.screen.clickemail.ClickEmailMvpView

class ClickEmailPresenter<T : ClickEmailMvpView>(val repository: ClickEmailRepository = ClickEmailDataRepository()) : BasePresenter<T>() {

    /**
     * A null url finishes the screen at once; a successful redirect does nothing here.
     */
    fun redirectDeepLink(url: String?) {
        if (url != null) {
            addDisposable(repository.getRedirect(url)
                .withDefaultSchedulers()
                .subscribe({
                    // ignore
                }, {
                    // Only a failure whose cause is IllegalAccessException opens the redirect target
                    // (the failure's message) as a deep link. Any other failure closes the screen.
                    if (it.cause is IllegalAccessException) {
                        mvpView.navigateDeepLink(it.message!!)
                    } else {
                        mvpView.finishScreen()
                    }
                }))
        } else {
            mvpView.finishScreen()
        }

    }
}
