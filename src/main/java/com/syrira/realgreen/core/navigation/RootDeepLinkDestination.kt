/*
 * Deep-link target that opens a given fragment. When the context provides navigation, it moves
 * there in place; otherwise it starts an activity whose intent names the fragment class and
 * carries its arguments.
 */
package com.syrira.realgreen.core.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.syrira.realgreen.core.util.link.DeepLinkDestination

class RootDeepLinkDestination(val fragment: Fragment) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        if (context is NavigationProvider) {
            context.navigationController.goToNextFragment(fragment)
        } else {
            val intent = RootNavigator.makeIntent(fragment::class.java, fragment.arguments)
            // Marks the launched intent as coming from a deep link.
            intent.putExtra(ExtraKey.IsDeepLink.name, true)
            context.startActivity(intent)
        }
    }
}
