/*
 * Describes each card on the Achieve screen: string resources for its title and subtitle, a
 * drawable icon, and the theme type tied to it. Which entries appear, and in which order, is
 * decided by the fragment, not by the order of this enum.
 */
package com.syrira.realgreen.host.achieve

import com.syrira.realgreen.R
import com.syrira.realgreen.core.theme.ThemeConfiguration

enum class AchieveItem(val title: Int, val subtitle: Int, val icon: Int, val dynamicType: ThemeConfiguration.Type) {
    REWARDS(
        R.string.achieve_rewards_title,
        R.string.achieve_rewards_subtitle,
        R.drawable.ic_achieve_item_rewards,
        ThemeConfiguration.Type.REWARDS
    ),
    CHALLENGES(
        R.string.achieve_challenges_title,
        R.string.achieve_challenges_subtitle,
        R.drawable.ic_achieve_item_challenges,
        ThemeConfiguration.Type.CHALLENGES
    ),
    /**
     * Maps to the COACHING theme type; there is no MESSAGING type used here.
     */
    MESSAGING(
        R.string.achieve_messaging_title,
        R.string.achieve_messaging_subtitle,
        R.drawable.ic_achieve_item_messaging,
        ThemeConfiguration.Type.COACHING
    ),
    PROGRAMS(
        R.string.achieve_programs_title,
        R.string.achieve_programs_subtitle,
        R.drawable.ic_achieve_item_programs,
        ThemeConfiguration.Type.PROGRAMS
    ),
}
