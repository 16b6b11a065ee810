/*
 * Dagger scope annotation used by both the messaging-activity and coaching-home subcomponents.
 */
package com.syrira.realgreen.messaging.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingActivityScope
