package com.brisavio.remote.responses

import com.brisavio.models.greenday.Configuration

/**
 * The green-day configuration wrapped as it is read from and written to /greendays.
 */
class ConfigurationResponse(var configuration: Configuration? = null)
