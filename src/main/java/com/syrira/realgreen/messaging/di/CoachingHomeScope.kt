/*
 * Declares a Dagger scope annotation that is kept at runtime.
 */
package com.syrira.realgreen.messaging.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoachingHomeScope
