package com.brisavio.remote.requests

/**
 * Invalid [InsuranceCard] with all empty fields
 */
class InvalidInsuranceCard : InsuranceCard()
