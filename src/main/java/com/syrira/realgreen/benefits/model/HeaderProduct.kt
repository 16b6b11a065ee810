package com.syrira.realgreen.benefits.model

/**
 * Mutable holder; unless set, isSyriRaSponsor starts true and containsHeader false.
 */
data class HeaderProduct (var product : Product? = null,
                          var benefitFeed : List<BenefitFeed>? = null,
                          var advocacyEnabled : Boolean = false,
                          var title: String? = null,
                          var additionalBenefitTitle : String? = null,
                          var containsHeader : Boolean = false,
                          var isSyriRaSponsor : Boolean = true)
