/*
 * Marker subclass of InsuranceCard that adds nothing and is told apart from other cards only by
 * its type.
 */
package com.syrira.realgreen.wallet.model

class InvalidInsuranceCard: InsuranceCard()
