/*
 * Lists the three RealAge tabs, each tied to a title string resource.
 */
package com.syrira.realgreen.view.yourrealage

import com.syrira.realgreen.R

enum class YourRealAgeTabItem(val title: Int) {
    SCORE(R.string.your_realage_score),
    PROGRAM(R.string.your_realage_programs),
    TIPS(R.string.your_realage_tips)
}
