/*
 * Builds the questionnaire used to pick or create a secondary profile. buildQuestions takes the
 * user's profiles, keeps the inactive ones as dependents, and adds a "Someone else" placeholder.
 * It then builds four questions in a fixed order: dependent choice, name, relationship and date of
 * birth. Each question builds its own input view and copies its answer into a SecondaryProfile in
 * transferData. shouldEndQuestionnaire says whether the flow can stop after that question.
 * transferData throws when its field holds no value, so it must only run after the user has
 * answered.
 */
package com.syrira.realgreen.feature_shp

import android.content.Context
import android.view.View
import com.syrira.realgreen.core.widgets.forms.DateField
import com.syrira.realgreen.core.widgets.forms.Name
import com.syrira.realgreen.core.widgets.forms.NameField
import com.syrira.realgreen.core.widgets.forms.SingleSelectionChoiceListField
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import org.joda.time.DateTime

/**
 * Resource labels come first and the extras follow. distinct() drops an extra that matches a
 * built-in label and keeps the first occurrence in place.
 */
fun buildRelationshipOptions(context: Context, vararg extras: String) =
    listOf(R.string.family, R.string.child, R.string.friend)
        .map { context.resources.getString(it) }
        .plus(extras)
        .distinct()

fun buildQuestions(availableProfiles: List<SecondaryProfile>): List<Question<*>> {

    val dependentsList = prepareDependentsList(availableProfiles)

    val list = buildQuestionList(dependentsList)

    // A size of 1 means only the placeholder is left. For example, if every profile is active, the
    // list is just [placeholder], so the dependent question at index 0 is skipped and three
    // questions remain.
    return if (dependentsList.size == 1) {
        //skip dependent question if there is nothing to select from
        list.slice(1 until list.size)
    } else {
        list
    }
}

fun prepareDependentsList(availableProfiles: List<SecondaryProfile>): List<SecondaryProfile> {
    // active != true keeps profiles whose flag is false or null. The placeholder's empty
    // dependentId is what transferData later uses to tell "new profile" apart from an existing
    // one.
    return availableProfiles.filter { it.active != true }
        .plus(
            listOf(
                SecondaryProfile(
                    dependentId = "",
                    firstName = "Someone else"
                )
            )
        )
}

fun buildQuestionList(dependentOptions: List<SecondaryProfile>): List<Question<*>> = listOf(
    object : Question<Pair<Int, SecondaryProfile>>(R.string.dependant_question) {
        override fun buildField(context: Context): View {
            return SingleSelectionChoiceListField(context).apply {
                setData(dependentOptions) { t, v ->
                    v.text = t.fullName
                }
            }
        }

        // The field's value is a pair whose second element is the chosen SecondaryProfile. The
        // profile passed in is ignored, because this answer decides which profile the later
        // questions fill.
        override fun transferData(secondaryProfile: SecondaryProfile) =
            (field?.value?.second
                ?: throw RuntimeException("Field not initialized")).let {
                val isExisting = it.dependentId.isNotEmpty()
                // This marks the selected entry active, including the shared placeholder object,
                // before the code decides what to return.
                it.active = true
                // choosing the placeholder entry starts a new, empty profile
                if (isExisting) it else SecondaryProfile(active = true)
            }

        // The questionnaire ends here when the resulting profile has a non-blank id, as an
        // existing dependent does. The remaining questions are only needed when a profile is being
        // created.
        override fun shouldEndQuestionnaire(secondaryProfile: SecondaryProfile) =
            secondaryProfile.dependentId.isNotBlank()
    },

    object : Question<Name>(R.string.name_question) {
        override fun buildField(context: Context): View = NameField(context)
        override fun transferData(secondaryProfile: SecondaryProfile) =
            secondaryProfile.also {
                val value = field?.value ?: throw RuntimeException("Field not initialized")
                // The answer is written into the same profile instance with also, so the name and
                // the earlier answers build up on one object.
                it.firstName = value.name
                it.lastName = value.lastName
            }

        override fun shouldEndQuestionnaire(secondaryProfile: SecondaryProfile) = false
    },

    object : Question<Pair<Int, String>>(R.string.relationship_question) {
        override fun buildField(context: Context): View {
            return SingleSelectionChoiceListField(context).apply {
                val data = buildRelationshipOptions(context)
                setData(data) { t, v -> v.text = t }
            }
        }

        override fun transferData(secondaryProfile: SecondaryProfile) =
            secondaryProfile.also {
                val value = field?.value ?: throw RuntimeException("Field not initialized")
                // This fails with an exception if the selected item is not a String. It cannot
                // happen with the list from buildRelationshipOptions.
                it.relationship = value.second as? String ?: throw RuntimeException("")
            }

        override fun shouldEndQuestionnaire(secondaryProfile: SecondaryProfile) = false
    },

    object : Question<DateTime>(R.string.dob_question) {
        override fun buildField(context: Context): View =
            DateField(context).apply { hint = context.resources.getString(R.string.birth_date) }

        override fun transferData(secondaryProfile: SecondaryProfile): SecondaryProfile =
            secondaryProfile.also {
                val dob = field?.value ?: throw RuntimeException("Field not initialized")
                // The date is stored as text in year-month-day form, with month and day
                // zero-padded to two digits.
                it.dob = dob.toString("YYYY-MM-dd")
            }

        override fun shouldEndQuestionnaire(secondaryProfile: SecondaryProfile) = false
    }
)
