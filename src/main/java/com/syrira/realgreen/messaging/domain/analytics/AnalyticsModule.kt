/*
 * Supplies Dagger with the analytics instance passed in at construction, unchanged.
 */
package com.syrira.realgreen.messaging.domain.analytics

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule(private val analytics: MessagingAnalytics) {
    @Provides
    fun provideAnalytics(): MessagingAnalytics = analytics
}
