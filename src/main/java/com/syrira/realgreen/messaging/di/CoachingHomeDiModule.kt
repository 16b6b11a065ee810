/*
 * Module without bindings, passed to MessagingDiComponent's plus to create the coaching-home
 * subcomponent.
 */
package com.syrira.realgreen.messaging.di

import dagger.Module

@Module
class CoachingHomeDiModule{
}
