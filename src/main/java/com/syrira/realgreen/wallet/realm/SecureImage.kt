/*
 * Realm-stored image reference pairing a URL and service id with its pixel size and its view and
 * type labels.
 */
package com.syrira.realgreen.wallet.realm

import io.realm.RealmObject
import java.io.Serializable

open class SecureImage(
        view: String = "",
        url: String = "",
        imageCardServiceId: String = "",
        width: Int = 0,
        height: Int = 0,
        type: String = ""
) : RealmObject(), Serializable {

    var view: String = view

    var url: String = url

    var imageCardServiceId: String = imageCardServiceId

    /**
     * Width and height default to 0 when not supplied.
     */
    var width: Int = width

    var height: Int = height

    var type: String = type
}
