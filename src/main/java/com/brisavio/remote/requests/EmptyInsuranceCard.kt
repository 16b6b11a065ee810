package com.brisavio.remote.requests

/**
 * [InsuranceCard] with all empty fields
 */
class EmptyInsuranceCard : InsuranceCard()
