package com.syrira.realgreen.messaging.data;

import io.realm.annotations.RealmModule;

/**
 * Messaging realm library module.
 */
@RealmModule(classes = {
        MessageDAO.class,
        TopicDao.class,
        AttachmentsDAO.class,
        TopicTrackDao.class
}, library = true)
public class MessagingRealmModule {

}
