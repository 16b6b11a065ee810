package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.SamsungHealthConfiguration

internal class ProductionSamsungHealthConfiguration : SamsungHealthConfiguration {

    override fun getAuthUrl(): String? = auth["url"]

    private val auth = hashMapOf<String, String>()
}
