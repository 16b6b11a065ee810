/*
 * Maps three tip categories to the string resources used as their titles.
 */
package com.syrira.realgreen.screen.realage.tips

import com.syrira.realgreen.R

enum class TipTypeEnum constructor(val title: Int) {
    MAKING_YOU_YOUNGER(R.string.making_you_younger),
    MAKING_YOU_OLDER(R.string.making_you_older),
    STAYING_ON_TRACK(R.string.on_track);
}
