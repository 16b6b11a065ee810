package com.syrira.realgreen.core.util.link

import android.content.Context

/**
 * A simple NullObject destination.
 *
 * To avoid NPE problems and adding another type of feature related destinations we will use this destination that doesn't do anything
 * when the feature of a link is not supported.
 *
 * This object is a simple workaround.
 *
 */
object UnavailableFeatureDestination : DeepLinkDestination {
    /**
     * The body is empty, so a link to a disabled feature opens nothing rather than falling through
     * to a web page.
     */
    override fun start(context: Context, asPush: Boolean) {

    }
}
