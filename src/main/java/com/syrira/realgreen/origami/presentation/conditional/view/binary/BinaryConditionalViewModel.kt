/*
 * Declares the contract for a yes/no question screen about one conditional tracker type: the
 * caller runs init first, reads the options, texts and selectedValue to draw the screen, passes
 * the user's answer to setSelection, and calls updateConfiguration to save it and raise one of the
 * navigation events.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.binary.model.BinaryOptionContainer
import org.joda.time.DateTime

interface BinaryConditionalViewModel {
	/**
	 * selectedDate is an optional date string; when it is null, the implementation falls back to
	 * the stored selected date.
	 */
	fun init(
		origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
		positiveNavigationDestination: NavigationDestination,
		negativeNavigationDestination: NavigationDestination,
		shouldReInitValue: Boolean,
		selectedDate: String? = null )

	fun setSelection(value: Boolean)

	val shouldStartWorker: NavigationLiveData
	val shouldNavigateToSubmissionScreen: NavigationLiveData
	val shouldNavigateToBack: NavigationLiveData
	val shouldDismissCard: NavigationLiveData
	val shouldShowSubmissionCard: NavigationLiveData
	val selectedValue: LiveData<Boolean?>

	fun provideListOfOptions(): List<BinaryOptionContainer>
	fun provideSelectedDate(): DateTime
	fun provideQuestionTextResource(): Int
	fun provideDescriptionTextResource(): Int
	fun provideTitleTextResource(): Int
	fun provideSelectedType(): OrigamiTrackerType
	fun refreshConfiguration()
	fun updateConfiguration()
}
