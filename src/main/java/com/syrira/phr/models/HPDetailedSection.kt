/*
 * A section whose description comes from its detail data; reading description throws if
 * ciDetailData is null.
 */
package com.syrira.phr.models

abstract class HPDetailedSection<H : HPResult, T : CICipDetailData>(hpRecord: H?, var ciDetailData: T?) :
    HPSection<H>(hpRecord) {

    override val description: String?
        get() = ciDetailData!!.description
}
