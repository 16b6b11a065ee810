/*
 * Realm-stored wallet card combining text fields, plain image strings, nested SecureImage entries
 * and optional Background and Border styles. Constructor parameters only seed the mutable
 * properties that Realm persists.
 */
package com.syrira.realgreen.wallet.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class WalletCard(
    group: String = "",
    sortable: Boolean = false,
    type: String = "",
    id: String = "",
    title: String = "",
    layout: String = "",
    description: String = "",
    images: RealmList<String> = RealmList(),
    secureImages: RealmList<SecureImage> = RealmList(),
    background: Background? = Background(),
    accentBorder: Border? = Border(),
    destinationUrl: String = ""
) : RealmObject(), Serializable {

    var group: String = group

    var sortable: Boolean = sortable

    var type: String = type

    var id: String = id

    var title: String = title

    var layout: String = layout

    var description: String = description

    var images: RealmList<String> = images

    var secureImages: RealmList<SecureImage> = secureImages

    /**
     * Default arguments build a fresh Background and Border for each card, yet either property may
     * still be set to null.
     */
    var background: Background? = background

    var accentBorder: Border? = accentBorder

    var destinationUrl: String = destinationUrl
}
