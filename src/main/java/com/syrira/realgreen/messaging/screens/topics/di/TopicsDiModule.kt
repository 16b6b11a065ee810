/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.syrira.realgreen.messaging.screens.topics.di

import dagger.Module

@Module
class TopicsDiModule()
