package com.syrira.realgreen.realmstore

import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

import io.realm.annotations.RealmModule

/**
 * The schema of the notification centre database (NotificationCenterRealmCreator): the offline notifications.
 */
@RealmModule(classes = [OfflineNotification::class])
class NotificationCenterRealmModule
