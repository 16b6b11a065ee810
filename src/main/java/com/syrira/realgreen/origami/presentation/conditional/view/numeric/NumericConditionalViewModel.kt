/*
 * Declares what the numeric conditional view needs from its view model: NavigationLiveData signals
 * that it turns into callbacks, the texts and options it renders, and a selection channel keyed by
 * dropdown index.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.numeric.model.NumericOptionContainer
import org.joda.time.DateTime

interface NumericConditionalViewModel {
    val shouldNavigateToBack: NavigationLiveData
    val shouldNavigateToSubmissionScreen: NavigationLiveData

    val shouldDismissCard: NavigationLiveData
    val shouldShowSubmissionCard: NavigationLiveData

    val shouldStartWorker: NavigationLiveData

    /**
     * The view calls this before it reads any texts or options.
     */
    fun init(
        origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
        positiveNavigationDestination: NavigationDestination,
        selectedDateString: String?
    )

    /**
     * Holds one value per option, in option order; the view applies it only when its size equals
     * the dropdown count.
     */
    val selectedValues: LiveData<List<Int>>
    fun setSelection(index: Int, value: Int)

    fun provideQuestionTextResource(): Int
    fun provideDescriptionTextResource(): Int
    fun provideTitleTextResource(): Int

    fun provideSelectedType(): OrigamiTrackerType
    fun provideSelectedDate(): DateTime

    fun provideListOfOptions(): List<NumericOptionContainer>

    fun refreshConfiguration()
    fun updateConfiguration()
}
