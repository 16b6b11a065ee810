/*
 * Presenter base with a no-op view-attached hook, for presenters that need no setup.
 */
package com.syrira.realgreen.core.mvp2.patterns

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.mvp2.MvpView

open class SimpleMvpPresenter<T : MvpView> : MvpPresenter<T>() {
    override fun onViewAttached() = Unit
}
