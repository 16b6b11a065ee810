/*
 * Lists the report sections, each holding the string resource id of its title.
 */
package com.syrira.realgreen.type

import com.syrira.realgreen.R

enum class RealAgeReportItem(val title: Int) {
    REAL_AGE_TIPS(R.string.real_age_tips),
    REAL_AGE_HISTORY(R.string.real_age_history)
}
