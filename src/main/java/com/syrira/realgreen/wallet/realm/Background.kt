/*
 * Realm-stored background style with an optional color and image, both null unless passed in.
 */
package com.syrira.realgreen.wallet.realm

import io.realm.RealmObject
import java.io.Serializable

/**
 * Declared open so Realm can subclass it.
 */
open class Background(
        backgroundColor: String? = null,
        backgroundImage: String? = null
) : RealmObject(), Serializable {

    var backgroundColor: String? = backgroundColor

    var backgroundImage: String? = backgroundImage
}
