package com.syrira.realgreen.messaging.data

import io.realm.RealmObject

/**
 * This class is used to store in Realm the associated information with a given attachment
 *
 * @param messageId This is the Id of the message this reference goes with.
 * @param reference the reference to a given attachment.
 * @param contentId is the Id of the attached content.
 * @param thumbnail is the thumbnail of the attached content, if exists.
 * @param title is the title of the attached final content, if exists.
 * @param type is the type of attachment.
 *
 */
open class AttachmentsDAO(
        open var messageId: Int = -1,
        open var reference: String = "",
        open var contentId:String = "",
        open var thumbnail:String?="",
        open var title:String?="",
        open var type:String ="") : RealmObject()
