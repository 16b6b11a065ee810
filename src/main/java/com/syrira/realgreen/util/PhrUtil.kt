package com.syrira.realgreen.util

import androidx.fragment.app.Fragment
import com.brisavio.utils.DateUtil
import com.syrira.phr.models.HPAllergySeverity
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.Listeners
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.phr.healthprofile.HealthProfileDataRepository
import com.syrira.realgreen.repository.phr.healthprofile.PHRDetailedRepository
import com.syrira.realgreen.type.HealthCategoryCount
import com.syrira.realgreen.view.FilterBottomSheet
import io.reactivex.Single

object PhrUtil {

    const val PHR_SOURCE_TYPE_CLINICAL = "Clinical"

    /**
     * Reads the stored counter at the moment of each call, so listeners always get the latest
     * saved value.
     */
    private val callbackInvoker: ((Int) -> Unit) -> Unit = { listener ->
        listener(PreferenceStore.getPhrNewItemsCounter())
    }

    val newItemsCountChangeListeners = Listeners(callbackInvoker)

    /**
     * Notify listeners that new Items Count has been changed
     */
    fun notifyNewItemsCountChanged() {
        newItemsCountChangeListeners.forEach(callbackInvoker)
    }

    /**
     * Update counts only if enough amount of time passed.
     * @param dependentId id of a dependent profile.
     * @return update Counts status
     */
    @JvmOverloads
    fun updateCounts(dependentId: String? = null): Boolean {
        if (Session.isSignIn()
                && ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.HEALTH_PROFILE)) {
            // The timestamp is saved before the request. A failed request therefore still blocks
            // retries for the next 20 seconds.
            val lastUpdateTimeMillis = System.currentTimeMillis()
            val lastPhrCounterCallTime = PreferenceStore.getLastPhrCounterCall()
            // wait more than 20 seconds between two requests
            if (lastUpdateTimeMillis - lastPhrCounterCallTime > 20000) {
                try {
                    PreferenceStore.setLastPhrCounterCall(lastUpdateTimeMillis)
                    val repository = HealthProfileDataRepository(dependentId)
                    val categoryCountsList =
                        createCountSinglesList(repository).blockingGet()
                    processCountReply(repository, categoryCountsList)
                    return true
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
        return false
    }

    /**
     * Collect data from the reply
     * @param categoryCountsList list of [HealthCategoryCount] objects.
     * @param repository repository
     */
    fun processCountReply(repository: PHRDetailedRepository, categoryCountsList: List<HealthCategoryCount>) {
        var newItemsCounter = 0
        // Counts are saved per category, and newCount values are summed. For example, 2 + 0 + 3
        // gives a total of 5.
        for (categoryCount in categoryCountsList) {
            repository.saveCountsLocally(categoryCount)
            newItemsCounter += categoryCount.count.newCount
        }

        // The counter is stored, and listeners are notified, before the recent date is worked out.
        // A failure below leaves them updated.
        PreferenceStore.setPhrNewItemsCounter(newItemsCounter)
        notifyNewItemsCountChanged()
        // Picks the latest non-zero since. Nothing is saved if the list is empty or
        // every since is 0.
        val longValue = categoryCountsList.sortedByDescending {
            it.count.since
        }.firstOrNull {
            it.count.since != 0L
        }?.count?.since
        if (longValue != null) {
            repository.saveRecentDateTime(DateUtil.epochToDateWithTime(longValue))
        }
    }

    /**
     * Creates a list of RX requests.
     * @param repository repository.
     * @param sourceType defines if we need filltered data or not.
     */
    fun createCountSinglesList(
        repository: PHRDetailedRepository,
        sourceType: String? = null
    ): Single<List<HealthCategoryCount>> {
        val list = repository.getEnabledHealthCategories().map {
            repository.getHealthCategoryCountRemotely(it, sourceType)?.withDefaultSchedulers()
        }
        // merge emits in completion order, so the result is not in category order.
        return Single.merge(list).toList().withDefaultSchedulers()
    }

    /**
     * Defines if counter of a certain health category should be updated or not.
     * @param hpRecord hpRecord
     * @param sectionCategory sectionCategory
     */
    fun isNewHpRecord(hpRecord: HPResult, sectionCategory: HealthCategory): Boolean {
        // Self-reported records never count as new.
        if ("Self Report" == hpRecord.source.type) {
            return false
        }
        val countSince = PreferenceStore.getCategoryCount(sectionCategory.prefsCountKey()).since
        // Strictly greater: a record created exactly at since is not new.
        return hpRecord.createDate > countSince
    }

    /**
     * Returns tint color and label by severity
     * @param severity severity
     */
    fun getTintColorAndLabelBySeverity(severity: HPAllergySeverity?): Pair<Int, Int> {
        return when (severity) {
            // A color of 0 means no tint. MILD has none, and null gives 0 for both color and
            // label.
            HPAllergySeverity.MILD -> 0 to R.string.phr_severity_mild
            HPAllergySeverity.MODERATE -> R.color.phr_allergies_severity_moderate to
                    R.string.phr_severity_moderate
            HPAllergySeverity.SEVERE -> R.color.phr_allergies_severity_severe to
                    R.string.phr_severity_severe
            HPAllergySeverity.LIFE_THREATENING -> R.color.phr_allergies_severity_life_threatening to
                    R.string.phr_severity_life_threatening
            HPAllergySeverity.FATAL -> R.color.phr_allergies_severity_fatal to
                    R.string.phr_severity_fatal
            else -> 0 to 0
        }
    }

    /**
     * Shows dialog with different severity items
     * @param fragment fragment
     * @param selectedIdx index of the selected item
     * @param onSelected called with the position of the picked item
     */
    fun showSeverityPicker(
        fragment: Fragment,
        selectedIdx: Int,
        onSelected: (Int) -> Unit
    ) {
        FilterBottomSheet(
            HPAllergySeverity.values().map {
                getTintColorAndLabelBySeverity(it).second
            },
            selectedIdx,
            object : FilterBottomSheet.OnItemSelectedListener {
                override fun onItemSelected(pos: Int) = onSelected(pos)
            },
            R.string.phr_choose_your_severity
        ).show(fragment.fragmentManager!!, null)
    }
}
