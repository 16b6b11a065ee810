/*
 * Contract between ModalPresenter and its fragment: the presenter obtains an inflater and
 * container to build the modal, then reports either the built view or a failure.
 */
package com.syrira.realgreen.screen.modal

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.mvp2.patterns.FragmentMvpWrapper
import com.syrira.realgreen.core.mvp2.patterns.ToolbarMvpView

interface ModalMvpView : MvpView,
    FragmentMvpWrapper,
    ToolbarMvpView {

    fun requireInflater () : LayoutInflater

    fun requireContainer () : FrameLayout

    fun onModalViewResult (v : View)

    fun onModalViewFailure ()

}
