/*
 * View mixin that shows or hides the bottom menu through its navigation controller.
 */
package com.syrira.realgreen.core.mvp2.patterns

interface ToolbarMvpView : ArchitectureMvpView{
    fun showBottomMenu() {
        requireNavigation().showBottomMenu()
    }
    fun hideBottomMenu() {
        requireNavigation().hideBottomMenu()
    }
}
