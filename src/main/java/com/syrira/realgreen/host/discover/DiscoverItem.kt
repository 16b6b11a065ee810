/*
 * Lists the fixed entries of a discover screen, each pairing string and drawable resource IDs with
 * a theme type, a feature toggle and a navigation action. Every action receives the hosting
 * Fragment and does one of three things: opens a page from WebPageFactory, calls a feature
 * navigator, or pushes a fragment through navigationController. The declaration order sets each
 * constant's ordinal and the order returned by values().
 */
package com.syrira.realgreen.host.discover

import androidx.fragment.app.Fragment
import com.brisavio.realgreen.askmd.presentation.root.ui.AskMdFragment
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.theme.ThemeConfiguration
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.topics.util.TopicNavigator

/**
 * title, subtitle and icon are Android resource IDs, not text or images. featureToggle pairs each
 * entry with the toggle type named in its constructor call. navigate runs on the Fragment passed
 * in, so it should be called while that fragment is attached.
 */
enum class DiscoverItem(val title: Int,
                        val subtitle: Int,
                        val icon: Int,
                        val dynamicType: ThemeConfiguration.Type,
                        val featureToggle: FeatureToggleType,
                        val navigate: (Fragment) -> Unit) {
    COMMUNITYWBI(R.string.discover_communitywbi_title, R.string.discover_communitywbi_sub_title,
            R.drawable.ic_discover_item_communitywbi,
            ThemeConfiguration.Type.COMMUNITYWBI,
            FeatureToggleType.COMMUNITYWBI, {
            // The !! means the action throws a NullPointerException if the fragment has no
            // context, which happens when it is detached. The same precondition holds for every
            // entry below that uses it.context!!.
            WebPageFactory.newCommunityWBI().open(it.context!!)
        }),
    COVID(R.string.discover_covid_title, R.string.discover_covid_sub_title,
            R.drawable.ic_discover_item_covid,
            ThemeConfiguration.Type.COVID,
            FeatureToggleType.COVID, {
        WebPageFactory.newCovid().open(it.context!!)
    }),
    MEDICATION_PRICES(R.string.discover_medication_prices_title, R.string.discover_medication_prices_subtitle,
            R.drawable.ic_discover_item_medication_prices,
            ThemeConfiguration.Type.MED_PRICES,
            FeatureToggleType.MED_PRICES_CVS, {
        WebPageFactory.newMedicationPrices().open(it.context!!)
    }),

    HEALTH_TOPICS(R.string.discover_topics_title, R.string.discover_topics_subtitle,
            R.drawable.ic_discover_item_topics,
            ThemeConfiguration.Type.TOPICS,
            FeatureToggleType.HEALTH_TOPICS, {
        TopicNavigator.toTopics(it.context!!, false)
    }),
    FRIENDS_AND_FAMILY(R.string.discover_friends_and_family_title, R.string.discover_friends_and_family_subtitle,
            R.drawable.ic_discover_item_faf,
            ThemeConfiguration.Type.FAF,
            FeatureToggleType.FRIENDS_AND_FAMILY, {
        // Unlike COMMUNITYWBI, COVID and others, this factory's result is handled as nullable.
        // When it returns null, the safe call skips open and the tap does nothing, without an
        // error.
        WebPageFactory.newFriendsAndFamily()?.open(it.context!!)
    }),
    FAD(R.string.discover_fad_title, R.string.discover_fad_subtitle,
            R.drawable.ic_discover_item_fad,
            ThemeConfiguration.Type.FAD,
            FeatureToggleType.FIND_A_DOCTOR, {
        // requireActivity() throws IllegalStateException when the fragment is not attached to an
        // activity. The result is that same precondition, reported through a different exception
        // than context!!.
        FindDoctorNavigator.toSearchWebActivity(it.requireActivity())
    }),
    ASKMD(R.string.discover_askmd_title, R.string.discover_askmd_subtitle,
            R.drawable.ic_discover_item_askmd,
            ThemeConfiguration.Type.ASKMD,
            FeatureToggleType.ASK_MD, {
        // This is the only entry that stays inside the current navigation stack, pushing a new
        // AskMdFragment instead of opening a page. Each tap builds a fresh instance.
        it.navigationController.goToNextFragment(AskMdFragment())
    }),
    FIND_FITNESS_CENTER(R.string.find_fitness_center, R.string.find_fitness_subtitle,
        R.drawable.img_fitness_center_background,
            ThemeConfiguration.Type.FIND_A_FITNESS_CENTER,
            FeatureToggleType.FITNESS_CENTER, {
        WebPageFactory.newFindFitnessCenter().open(it.context!!)
    }),
    DAILY_STRENGTH(R.string.discover_daily_strength_title, R.string.discover_daily_strength_subtitle,
            R.drawable.ic_discover_item_daily_strength,
            ThemeConfiguration.Type.DAILY_STRENGTH,
            FeatureToggleType.DAILY_STRENGTH, {
        WebPageFactory.newDailyStrength().open(it.context!!)
    }),
    INSPIRATIONS(R.string.discover_window_channel_title, R.string.discover_window_channel_subtitle,
            R.drawable.ic_discover_item_window_channel,
            ThemeConfiguration.Type.INSPIRATIONS,
            FeatureToggleType.WINDOW_CHANNEL, {
        WebPageFactory.newWindowChannel().open(it.context!!)
    }),
    DOCWAY(R.string.discover_docway_title, R.string.discover_docway_subtitle,
        R.drawable.ic_discover_item_docway,
        ThemeConfiguration.Type.DOCWAY,
        FeatureToggleType.DOCWAY, {
            // Like FRIENDS_AND_FAMILY, YOUR_PATH, COMBATING_COVID_19 and NURSE_TRIAGE, this uses a
            // safe call. A null page from the factory turns the tap into a no-op.
            WebPageFactory.newDocway()?.open(it.context!!)
        }),
    YOUR_PATH(R.string.discover_your_path_title, R.string.discover_your_path_subtitle,
        R.drawable.ic_discover_item_your_path,
        ThemeConfiguration.Type.YOUR_PATH,
        FeatureToggleType.YOUR_PATH, {
            WebPageFactory.newYourPath()?.open(it.context!!)
        }),
    COMBATING_COVID_19(R.string.discover_combating_covid_19_title, R.string.discover_combating_covid_19_subtitle,
        R.drawable.ic_discover_item_combating_covid_19,
        ThemeConfiguration.Type.COMBATING_COVID_19,
        FeatureToggleType.COMBATING_COVID_19, {
            WebPageFactory.newCombatingCovid19()?.open(it.context!!)
        }),
    NURSE_TRIAGE(R.string.discover_nurse_triage_title, R.string.discover_nurse_triage_subtitle,
        R.drawable.ic_discover_item_nurse_triage,
        ThemeConfiguration.Type.NURSE_TRIAGE,
        FeatureToggleType.NURSE_TRIAGE, {
            // The trailing comma after the last constant is allowed in Kotlin enums. New entries
            // can be appended after it, though adding one shifts no existing ordinals only when it
            // goes at the end.
            WebPageFactory.newNurseTriage()?.open(it.context!!)
        }),
}
