package com.syrira.realgreen.benefits.model

/**
 * Mutable holder; unless set, isSyriRaSponsor starts true and containsHeader false.
 */
data class HeaderProduct (var product : Product?,
                          var benefitFeed : List<BenefitFeed>? = null,
                          var advocacyEnabled : Boolean = false,
                          var title: String?,
                          var additionalBenefitTitle : String?,
                          var containsHeader : Boolean = false,
                          var isSyriRaSponsor : Boolean = true)
