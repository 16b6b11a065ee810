/*
 * Supplies every ArchitectureMvpView accessor by casting the implementer to Fragment and reading
 * the matching Fragment member. Any Fragment subclass that declares this interface gets all five
 * accessors without writing them.
 */
package com.syrira.realgreen.core.mvp2.patterns

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.navigationController

interface FragmentMvpWrapper : ArchitectureMvpView {

    /**
     * The cast throws ClassCastException if a non-Fragment implements this interface.
     * requireContext also throws while the fragment is detached.
     */
    override fun requireCtx(): Context = (this as Fragment).requireContext()

    override fun requireLifecycle(): Lifecycle = (this as Fragment).lifecycle

    override fun requireNavigation(): NavigationController = (this as Fragment).navigationController

    override fun requireScope(): LifecycleCoroutineScope = (this as Fragment).lifecycleScope

    override fun requireRootActivity(): FragmentActivity = (this as Fragment).requireActivity()
}
