/*
 * Extension helpers that classify a recommendation by its benefitCost string into an age-source
 * status and a matching tip type.
 */
package com.syrira.realgreen.util

import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum

/**
 * A benefitCost of "cost" means making you older and "benefit" means younger; any other value
 * counts as staying on track.
 */
fun Recommendation.getRealAgeStatus(): RealAgeSourceType {
    return when {
        benefitCost == OLDER_TYPE -> RealAgeSourceType.MAKING_YOU_OLDER
        benefitCost == YOUNGER_TYPE -> RealAgeSourceType.MAKING_YOU_YOUNGER
        else -> RealAgeSourceType.STAYING_ON_TRACK
    }
}

fun Recommendation.getTipType(): TipTypeEnum {
    // Built on getRealAgeStatus, so each of its three statuses maps to the tip type of the same
    // name.
    return when (getRealAgeStatus()) {
        RealAgeSourceType.MAKING_YOU_OLDER -> TipTypeEnum.MAKING_YOU_OLDER
        RealAgeSourceType.MAKING_YOU_YOUNGER -> TipTypeEnum.MAKING_YOU_YOUNGER
        else -> TipTypeEnum.STAYING_ON_TRACK
    }
}

val Recommendation.OLDER_TYPE: String
    get() = "cost"

val Recommendation.YOUNGER_TYPE: String
    get() = "benefit"
