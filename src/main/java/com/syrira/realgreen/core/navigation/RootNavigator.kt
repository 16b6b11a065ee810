/*
 * Builds intents with a private action that carry either a root tab's name or a fragment class
 * plus its argument bundle, both with FLAG_ACTIVITY_CLEAR_TOP, and reads the tab back out. Deep
 * links instead target an activity that is looked up by class name at runtime.
 */
package com.syrira.realgreen.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.Serializable

object RootNavigator {
    private const val LOGIN_REGISTER_CLASS_PATH = "com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity"
    private const val ACTION = "sc_internal"
    private const val KEY_DESTINATION = "key_destination"
    const val KEY_SPECIFIC_FRAGMENT = "key_specific_fragment"
    const val KEY_SPECIFIC_FRAGMENT_ARGS = "key_specific_fragment_args"

    @JvmStatic
    fun makeIntent(destination: RootDestination): Intent {
        val intent = Intent(ACTION)
        intent.putExtra(KEY_DESTINATION, destination.name)
        // With CLEAR_TOP, a running matching activity receives the intent after the activities
        // above it are closed, instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    @JvmStatic
    fun makeIntent(clazz: Class<out Fragment>, bundle: Bundle? = null): Intent {
        val intent = Intent(ACTION)
        // Class is Serializable, so the fragment class itself travels in the extra.
        intent.putExtra(KEY_SPECIFIC_FRAGMENT, clazz as Serializable)
        intent.putExtra(KEY_SPECIFIC_FRAGMENT_ARGS, bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    fun getDestination(intent: Intent): RootDestination {
        val name = intent.extras?.getString(KEY_DESTINATION, null)
        // A missing extra defaults to HOME, while an unknown name makes valueOf throw
        // IllegalArgumentException.
        return if (name == null) RootDestination.HOME else RootDestination.valueOf(name)
    }

    @JvmStatic
    fun toRootHostActivity(context: Context, rootDestination: RootDestination) {
        context.startActivity(makeIntent(rootDestination))
    }

    @Throws(ClassNotFoundException::class)
    fun makeIntentForDeepLink(context: Context, validDeepLink: String): Intent {
        // Class.forName throws ClassNotFoundException if that activity class is not present.
        val intent = Intent(context, Class.forName(LOGIN_REGISTER_CLASS_PATH))
        intent.data = Uri.parse(validDeepLink)
        return intent
    }
}
