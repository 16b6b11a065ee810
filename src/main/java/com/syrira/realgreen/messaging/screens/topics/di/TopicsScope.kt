/*
 * Defines a runtime-retained Dagger scope annotation that marks the topics subcomponent.
 */
package com.syrira.realgreen.messaging.screens.topics.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TopicsScope()
