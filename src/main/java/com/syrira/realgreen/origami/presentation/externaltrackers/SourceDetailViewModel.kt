/*
 * Declares what the detail screen needs from its view model: four NavigationLiveData event streams
 * it observes, text and URL providers, and disconnectSource, called after the user confirms.
 */
package com.syrira.realgreen.origami.presentation.externaltrackers

import android.content.Context
import androidx.annotation.StringRes
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData

interface SourceDetailViewModel {
    var shouldShowError: NavigationLiveData
    val shouldNavigateToSupportLink: NavigationLiveData
    var shouldFinishScreen: NavigationLiveData
    var shouldNavigateToDisconnectDialog: NavigationLiveData

    @StringRes
    fun provideToolbarTitleResource(): Int?

    @StringRes
    fun provideSourceNameResource(): Int?
    fun provideSupportUrl(): String

    fun disconnectSource(context: Context)
}
