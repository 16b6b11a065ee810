/*
 * Contract for a view that exposes the Android handles its presenter needs: context, lifecycle,
 * navigation controller, coroutine scope and host activity.
 */
package com.syrira.realgreen.core.mvp2.patterns

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.syrira.realgreen.core.navigation.NavigationController

interface ArchitectureMvpView {
    fun requireCtx(): Context

    fun requireLifecycle(): Lifecycle

    fun requireNavigation(): NavigationController

    /**
     * The scope is tied to the view's lifecycle, so coroutines launched in it are cancelled when
     * that lifecycle is destroyed.
     */
    fun requireScope(): LifecycleCoroutineScope

    fun requireRootActivity(): FragmentActivity
}
