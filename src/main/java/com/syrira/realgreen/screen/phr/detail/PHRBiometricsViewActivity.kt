/*
 * Builds a tabbed screen for one biometrics section, pairing a history tab with an info tab.
 * makeInstance stores the section meta and the section data under EXTRA_PHR_SECTION_META and
 * EXTRA_PHR_DATA, and passes dependentId to the constructor.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.HPBiometricResult
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection
import kotlin.jvm.JvmStatic

class PHRBiometricsViewActivity(dependentId: String? = null)
    : PHRTabHistoryInfoActivity<HPBiometricResult, HPBiometricsSection, PHRSectionMeta>(dependentId)
{
    /**
     * The history tab gets the same dependentId, so it lists that person's results.
     */
    override fun getHistoryListActivity(): PHRBiometricsHistoryActivity =
        PHRBiometricsHistoryActivity(dependentId = dependentId)

    /**
     * The info tab is built without a dependentId.
     */
    override fun getItemInfoActivity(): PHRTabInfoActivity<HPBiometricResult, HPBiometricsSection> =
        PHRTabInfoActivity()

    companion object {
        @JvmStatic
        fun makeInstance(
            sectionMeta: PHRSectionMeta,
            data: HPBiometricsSection,
            dependentId: String? = null
        ) : PHRBiometricsViewActivity {
            return PHRBiometricsViewActivity(dependentId).also {
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_PHR_SECTION_META, sectionMeta)
                    putSerializable(EXTRA_PHR_DATA, data)
                }
            }
        }
    }
}
