/*
 * Stores one notification as a Realm object keyed by id, and every parameter has a default so
 * Realm gets the no-argument constructor it needs.
 */
package com.syrira.realgreen.notificationcenter.data.offline.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OfflineNotification(
    @PrimaryKey var id: String = "",
    var publishDate: String = "",
    var sortIndex: Long = 0L,
    var read: Boolean = false,
    var title: String = "",
    var body: String = "",
    var url: String = "",
    var thumbnail: String = "",
    var type: String? = ""
) : RealmObject()
