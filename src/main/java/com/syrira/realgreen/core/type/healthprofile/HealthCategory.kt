/*
 * Lists health record categories, each with an icon, a title string and the feature toggle tied to
 * it, and derives API paths, preference keys and analytics labels from the constant name. Most
 * paths are the name lower-cased with hyphens; ALLERGIES overrides the hp path, and BIOMETRICS and
 * LAB_TESTS set wantsNormalized to null instead of true.
 */
package com.syrira.realgreen.core.type.healthprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import java.util.Locale

enum class HealthCategory(
    @DrawableRes val drawableId: Int,
    @StringRes val stringId: Int,
    val featureToggle: FeatureToggleType,
) : HealthCategoryApiPaths {

  ALLERGIES(R.drawable.ic_tofu_allergies, R.string.phr_allergies, FeatureToggleType.HR_ALLERGIES) {
    override fun hpApiPath(): String = "medical-allergies"
  },

  BIOMETRICS(R.drawable.ic_tofu_biometrics, R.string.phr_biometrics, FeatureToggleType.HR_BIOMETRICS) {
    override val wantsNormalized: Boolean? = null
  },

  CARE_TEAMS(R.drawable.ic_tofu_care_teams_empty_state, R.string.phr_care_team, FeatureToggleType.HR_CARE_TEAMS),

  CONDITIONS(R.drawable.ic_tofu_conditions, R.string.phr_conditions, FeatureToggleType.HR_CONDITIONS),

  IMMUNIZATIONS(R.drawable.ic_tofu_immunizations, R.string.phr_immunizations, FeatureToggleType.HR_IMMUNIZATIONS),

  LAB_TESTS(R.drawable.ic_tofu_lab_tests, R.string.phr_lab_tests, FeatureToggleType.HR_LAB_TESTS) {
    override val wantsNormalized: Boolean? = null
  },

  MEDICATIONS(R.drawable.ic_tofu_medications, R.string.phr_medications, FeatureToggleType.HR_MEDICATIONS),

  PROCEDURES(R.drawable.ic_tofu_procedures, R.string.phr_procedure, FeatureToggleType.HR_PROCEDURES),
  ;

  /**
   * Default for every category without its own override; the two overrides use null, not false.
   */
  override val wantsNormalized: Boolean? = true

  /**
   * The result does not depend on the device default locale.
   */
  fun lowerCaseName(): String = name.lowercase(Locale.ROOT)

  /**
   * Example: LAB_TESTS gives "lab-tests".
   */
  fun webFriendlyName(): String = lowerCaseName().replace('_', '-')

  override fun hpApiPath(): String = webFriendlyName()

  override fun ciApiPath(): String = webFriendlyName()

  // Preference keys built from the lower-case category name.
  fun prefsCountKey(): String {
    // Example: MEDICATIONS gives "phr_medications_counter".
    return "phr_${lowerCaseName()}_counter"
  }

  fun prefsLastEnteredKey(): String {
    return "last_entered_${lowerCaseName()}"
  }

  /**
   * Title-cases each underscore-separated word: CARE_TEAMS gives "Care Teams".
   */
  fun analyticsKey(): String {
    return name.split('_').joinToString(separator = " ") {
      it.lowercase(Locale.ROOT).replaceFirstChar { ch -> ch.uppercase(Locale.ROOT) }
    }
  }

  companion object {
    /**
     * Exact, case-sensitive match on the constant name, so "lab_tests" returns null.
     */
    fun get(categoryName: String): HealthCategory? = values().find { categoryName == it.name }
  }
}
