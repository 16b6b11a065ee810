/*
 * Hosts a modal screen whose content is built by ModalPresenter. The fragment inflates its frame
 * through the delegated ModalLayout and gives the presenter its inflater and modal container. It
 * then injects the view the presenter returns or, on failure, sends navigation to the home root.
 * It also takes over back navigation, which likewise goes to home.
 */
package com.syrira.realgreen.screen.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syrira.realgreen.core.modal.ModalDefaultLayout
import com.syrira.realgreen.core.modal.ModalLayout
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.getNavigationController

class ModalMvpFragment :
    BaseMvpFragment<ModalPresenter, ModalMvpView>(),
    ModalMvpView,
    ModalLayout by ModalDefaultLayout(),
    NavigationSuppressor {

    override fun createPresenter() = ModalPresenter(view = this)

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        return inflate(layoutInflater, container)
    }

    override fun onModalViewResult(v: View) {
        injectContent(v)
    }

    override fun onModalViewFailure() {
        getNavigationController().showInitialFragment(RootDestination.HOME)
    }

    override fun requireInflater(): LayoutInflater {
        return layoutInflater
    }

    override fun requireContainer(): FrameLayout {
        return this.requireModalContainer()
    }

    /**
     * Returning true marks the action as handled; only BACK is taken over, and every other type
     * returns false.
     */
    override fun interceptNavigationAction (action: NavigationAction): Boolean {
        return when (action.type) {
            NavigationAction.Type.BACK -> {
                getNavigationController().showInitialFragment(destinationByIntent = RootDestination.HOME)
                true
            }
            else -> {
                false
            }
        }
    }

}
