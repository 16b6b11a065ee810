package com.syrira.realgreen.feature_shp

import com.syrira.realgreen.feature_shp.models.SecondaryProfile

/**
 * Fixes the model to SecondaryProfile; T is the value type of the question's field.
 */
typealias Question<T> = com.syrira.realgreen.feature_shp.QuestionnaireItem<SecondaryProfile, T>
