/*
 * Benefits hub logo data; every field may be null.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class BenefitsHubLogo(

        val imageUrl: String?,
        val name: String?,
        val source: String?

) : Serializable
