/*
 * Both tabs come from PHRTabHistoryInfoActivity; this class supplies a history list built with the
 * same dependentId and a generic info page typed for lab tests. makeInstance stores the record and
 * LABTESTS meta in arguments, while dependentId is kept through the constructor.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPLabTestsSection

/**
 * Show lab test information. Also, show lab test history list.
 */
class PHRLabTestsViewActivity(dependentId: String? = null) :
        PHRTabHistoryInfoActivity<HPLabTestsResult, HPLabTestsSection, PHRSectionMeta.PHRCipSectionMeta>(dependentId) {

    override fun getHistoryListActivity(): PHRLabTestsHistoryListActivity {
        // A new history list is created on each call, carrying this screen's dependentId.
        return PHRLabTestsHistoryListActivity(dependentId)
    }

    override fun getItemInfoActivity(): PHRTabInfoActivity<HPLabTestsResult, HPLabTestsSection> {
        return PHRTabInfoActivity()
    }

    companion object {
        @JvmStatic
        fun makeInstance(data: HPLabTestsSection, dependentId: String? = null) = PHRLabTestsViewActivity(dependentId).apply {
            arguments = Bundle().apply {
                putSerializable("extra_phr_section_meta", PHRSectionMeta.LABTESTS)
                putSerializable("extra_phr_data", data)
            }
        }
    }
}
