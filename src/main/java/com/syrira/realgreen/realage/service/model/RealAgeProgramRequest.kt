/*
 * Base request; Gson writes accountId under the JSON key ssoId.
 */
package com.syrira.realgreen.realage.service.model

import com.google.gson.annotations.SerializedName

open class RealAgeProgramRequest(@SerializedName("ssoId") open val accountId: String)
