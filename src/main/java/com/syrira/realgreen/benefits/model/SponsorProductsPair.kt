/*
 * Serializable pairing of one sponsor with its list of products.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class SponsorProductsPair(val sponsor: Sponsor, val productList: List<Product>): Serializable
