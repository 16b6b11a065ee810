/*
 * Legal link kinds. Each holds an Android string resource id, checked by @StringRes, that is taken
 * from the SDK's R class.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import androidx.annotation.StringRes
import com.brisavio.api.sdk.R

enum class LegalType(@StringRes val resId: Int) {
    LICENCES(R.string.licenses),
    PRIVACY_POLICY(R.string.registration_privacy_policy),
    TERMS(R.string.registration_terms),
    HEALTH_INFO_POLICY(R.string.registration_health_info_policy),
    DATA_DOWNLOAD(R.string.data_download),
    PRIVACY_COLLECTION_STATEMENT(R.string.registration_privacy_collection_statement)
}
