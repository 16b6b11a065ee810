/*
 * Holds the state of one yes/no question about a tracker setting and turns the answer into a saved
 * configuration and a navigation event. The tracker configuration for the selected date is loaded
 * lazily from the repository. Each emission also resets changedConfiguration, which setSelection
 * edits and updateConfiguration compares and saves. init must run before trackerConfiguration is
 * first read, because the date it uses is fixed at that moment.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.binary

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.conditional.NavigationDestination
import com.syrira.realgreen.origami.presentation.conditional.view.binary.model.BinaryOptionContainer
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import org.joda.time.DateTime

class BinaryConditionalViewModelImpl(
	private val configurationRepository: ConfigurationRepository,
	private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : BinaryConditionalViewModel, ViewModel() {

	/**
	 * Checked with isInitialized throughout, so methods called before init return defaults instead
	 * of throwing.
	 */
	private lateinit var origamiTrackerTypeConditional: OrigamiTrackerTypeConditional
	private var positiveNavigationDestination: NavigationDestination? = null
	private var negativeNavigationDestination: NavigationDestination? = null

	private var selectedDateString: String? = null
	/**
	 * When true, selectedValue emits null, so no answer is preselected.
	 */
	private var shouldReInitValue: Boolean? = null

	/**
	 * Resolved on first use, so the date comes from the passed date, the stored selected date
	 * or today.
	 */
	private val trackerConfiguration: LiveData<TrackerConfiguration?> by lazy {
		// The map function only runs while the result is observed, so changedConfiguration stays
		// null until something observes selectedValue or this LiveData.
		Transformations.map(
			configurationRepository.getConfiguration(provideSelectedDate())
		){
			// Keep an editable copy to compare against the stored configuration
			changedConfiguration = it?.copy()
			return@map it
		}
	}

	override fun init(
		origamiTrackerTypeConditional: OrigamiTrackerTypeConditional,
		positiveNavigationDestination: NavigationDestination,
		negativeNavigationDestination: NavigationDestination,
		shouldReInitValue: Boolean,
		selectedDateString: String?) {
		this.origamiTrackerTypeConditional = origamiTrackerTypeConditional
		this.positiveNavigationDestination = positiveNavigationDestination
		this.negativeNavigationDestination = negativeNavigationDestination
		this.shouldReInitValue = shouldReInitValue
		this.selectedDateString = selectedDateString
	}

	/**
	 * Starts null; setSelection writes into it, and updateConfiguration saves it only when it
	 * differs from the loaded value.
	 */
	private var changedConfiguration: TrackerConfiguration? = null

	override val shouldStartWorker: NavigationLiveData = NavigationLiveData()
	override val shouldNavigateToSubmissionScreen: NavigationLiveData = NavigationLiveData()
	override val shouldNavigateToBack: NavigationLiveData = NavigationLiveData()
	override val shouldDismissCard: NavigationLiveData = NavigationLiveData()
	override val shouldShowSubmissionCard: NavigationLiveData = NavigationLiveData()


	override val selectedValue: LiveData<Boolean?>
		get() {
			// Each read builds a separate mapped LiveData. Example: for ALCOHOL with nonDrinker
			// true, the emitted answer is false (No); with nonDrinker null, it is null.
			return Transformations.map(trackerConfiguration) { configuration ->
				if (shouldReInitValue == true || configuration == null || ::origamiTrackerTypeConditional.isInitialized.not()) {
					return@map null
				}
				return@map when (origamiTrackerTypeConditional) {
					OrigamiTrackerTypeConditional.ALCOHOL -> configuration.nonDrinker?.not()
					OrigamiTrackerTypeConditional.SMOKE -> configuration.nonSmoker?.not()
					OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> configuration.diabetic
					else -> null
				}
			}
		}

	/**
	 * For ALCOHOL and SMOKE, a yes means the person is not a non-drinker or non-smoker, so the
	 * flag gets !value; BLOOD_GLUCOSE stores value as is. Nothing changes while
	 * changedConfiguration is still null.
	 */
	override fun setSelection(value: Boolean) {
		if (!::origamiTrackerTypeConditional.isInitialized) return
		when (origamiTrackerTypeConditional) {
			OrigamiTrackerTypeConditional.ALCOHOL -> changedConfiguration?.nonDrinker = !value
			OrigamiTrackerTypeConditional.SMOKE -> changedConfiguration?.nonSmoker = !value
			OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> changedConfiguration?.diabetic =
				value
			else -> Unit
		}
	}

	override fun provideListOfOptions(): List<BinaryOptionContainer> = listOf(
		BinaryOptionContainer(R.string.btn_yes, questionValue = true),
		BinaryOptionContainer(R.string.btn_no, questionValue = false)
	)

	private fun provideSelectedDateString() = selectedDateString ?: sharedPreferencesRepository.getSelectedDate()

	/**
	 * Example: with no passed string and a stored date that toTrackerDate cannot parse, the screen
	 * uses the current moment.
	 */
	override fun provideSelectedDate(): DateTime = provideSelectedDateString().toTrackerDate() ?: DateTime.now()

	/**
	 * Looks up the tracker type by the conditional's name and asserts that the result is not null.
	 */
	override fun provideSelectedType(): OrigamiTrackerType =
		OrigamiTrackerType.getByName(if (::origamiTrackerTypeConditional.isInitialized) origamiTrackerTypeConditional.name else null)!!

	/**
	 * All three return 0 until init has run.
	 */
	override fun provideQuestionTextResource(): Int = if (::origamiTrackerTypeConditional.isInitialized) origamiTrackerTypeConditional.provideQuestionTextResource() else 0
	override fun provideDescriptionTextResource(): Int = if (::origamiTrackerTypeConditional.isInitialized) origamiTrackerTypeConditional.provideDescriptionTextResource() else 0
	override fun provideTitleTextResource(): Int = if (::origamiTrackerTypeConditional.isInitialized) origamiTrackerTypeConditional.provideTitleTextResource() else 0

	override fun refreshConfiguration(){
		configurationRepository.refreshConfiguration(
			provideSelectedDate()
		)
	}

	/**
	 * Navigation does not wait for the save. The callback only raises shouldStartWorker, and the
	 * dashboard timestamp is cleared and navigation requested even when nothing changed.
	 */
	override fun updateConfiguration(){
		changedConfiguration?.let { configuration ->
			if (configuration != this.trackerConfiguration.value) {
				configurationRepository.setConfiguration(configuration){
					shouldStartWorker.requestNavigation()
				}
			}
		}
		sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
		navigateIfNeeded()
	}

	private fun navigateIfNeeded() {
		// True picks the positive destination. Example: ALCOHOL answered Yes sets nonDrinker to
		// false, so shouldNavigate is true; answered No, or with no configuration loaded, it is
		// false and the negative destination is used.
		val shouldNavigate = if (::origamiTrackerTypeConditional.isInitialized) {
			when (origamiTrackerTypeConditional) {
				OrigamiTrackerTypeConditional.ALCOHOL -> changedConfiguration?.nonDrinker == false

				OrigamiTrackerTypeConditional.SMOKE -> changedConfiguration?.nonSmoker == false

				OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> changedConfiguration?.diabetic == true
				else -> false
			}
		} else true

		// A null destination, as before init, matches else and raises no event.
		when (if (shouldNavigate) positiveNavigationDestination else negativeNavigationDestination) {
			NavigationDestination.BACK -> shouldNavigateToBack.requestNavigation()
			NavigationDestination.SUBMISSION_FRAGMENT -> shouldNavigateToSubmissionScreen.requestNavigation()
			NavigationDestination.DISMISS -> shouldDismissCard.requestNavigation()
			NavigationDestination.SUBMISSION_CARD -> shouldShowSubmissionCard.requestNavigation()
			else -> Unit
		}
	}
}
