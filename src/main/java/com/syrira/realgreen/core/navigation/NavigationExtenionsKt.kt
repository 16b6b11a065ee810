/*
 * Stores one Serializable per runtime class in a fragment's arguments, keyed by that class's name,
 * and reads it back by the boxed class name. It also builds Navigate helpers, either from a
 * fragment or from a view whose context provides a navigation controller.
 */
package com.syrira.realgreen.core.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.gson.internal.Primitives

import java.io.Serializable

fun Fragment.putArgument(data: Serializable): Fragment {
    // An existing bundle is reused so earlier arguments stay, but a second value of the same class
    // overwrites the first.
    arguments = (arguments ?: Bundle()).apply {
        val name = data::class.java.name
        putSerializable(name, data)
    }
    return this
}

/**
 * Looks up by the boxed type's name, so type must be the exact runtime class passed to putArgument; a
 * supertype will not find it.
 */
fun <T> Fragment.getArgument(type: Class<T>): T {
    val any = (arguments ?: Bundle()).getSerializable(Primitives.wrap(type).name)
    return Primitives.wrap(type).cast(any) ?: throw RuntimeException("Data for ${type.name} missing in arguments")
}

/**
 * Returns null when nothing is stored under the boxed class name.
 */
fun <T> Fragment.getArgumentOrNull(type: Class<T>): T? {
    val any = (arguments ?: Bundle()).getSerializable(Primitives.wrap(type).name)
    return Primitives.wrap(type).cast(any)
}

fun <T> Fragment.getArgumentOr(type: Class<T>, builder: () -> T): T {
    val any = (arguments ?: Bundle()).getSerializable(Primitives.wrap(type).name)
    // builder runs only when no value is stored, and its result is not written back into the
    // arguments.
    return Primitives.wrap(type).cast(any) ?: builder()
}

fun Fragment.navigate(): Navigate =
    Navigate(getNavigationController())

val Fragment.navigationController: NavigationController
    get() = getNavigationController()

fun View.navigate(): Navigate {
    val context = context
    // Only the view's own context is checked, so a wrapping context around a NavigationProvider
    // does not match and the call throws.
    val navigationController =
        if (context is NavigationProvider) context.navigationController
        else null
    return if (navigationController != null) {
        Navigate(navigationController)
    } else {
        throw RuntimeException("Context is not a navigation controller")
    }
}
