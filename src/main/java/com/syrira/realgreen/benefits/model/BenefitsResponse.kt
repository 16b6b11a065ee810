/*
 * Groups products under the sponsors they belong to: sponsorList gathers map sponsors and branded
 * ones, and modifyResponse pairs each with its matching products.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class BenefitsResponse(val sponsors:Map<String , Sponsor> , val products:List<Product>) : Serializable {
    // Keyed sponsors first, then one branded sponsor per distinct sponsor program
    private fun sponsorList():List<Sponsor>{
        val sponsorList = sponsors.map {
            // Writes the map key into each sponsor, mutating shared objects, so matchSponsor can
            // compare against sponsorKey.
            it.value.sponsorKey = it.key
            it.value
        }
        return sponsorList + products.filter { it.sponsorProgram != null }.distinctBy { it.sponsorProgram?.sponsorProgramId }.mapNotNull {
            it.brandedSponsor
        }
    }

    fun modifyResponse():List<SponsorProductsPair>{
        val finalList = arrayListOf<SponsorProductsPair>()
        val sponsorList = sponsorList()
        sponsorList.forEach {sponsor->
            val productList = products.filter {
                it.matchSponsor(sponsor)
            }
            // Sponsors with no matching product are left out; order follows sponsorList.
            if(productList.isNotEmpty()){
                finalList.add(SponsorProductsPair(sponsor , productList))
            }

        }
        return finalList
    }
}
