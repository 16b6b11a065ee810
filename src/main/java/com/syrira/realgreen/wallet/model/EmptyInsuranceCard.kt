/*
 * Marker subclass of InsuranceCard that adds nothing, so every field keeps the base defaults.
 */
package com.syrira.realgreen.wallet.model

class EmptyInsuranceCard: InsuranceCard()
