/*
 * Named serializable ArrayList of InsuranceCard, giving whole card lists a concrete type.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

class InsuranceCards: ArrayList<InsuranceCard>(), Serializable
