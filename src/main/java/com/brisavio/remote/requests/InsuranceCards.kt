package com.brisavio.remote.requests

import java.io.Serializable
import java.util.ArrayList

/**
 * List of [InsuranceCard]
 */
class InsuranceCards : ArrayList<InsuranceCard>(), Serializable
