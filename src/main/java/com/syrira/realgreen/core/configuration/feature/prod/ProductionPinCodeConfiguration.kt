/*
 * Pin code settings where mandatory starts false and only this class can change it.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.PinCodeConfiguration

internal class ProductionPinCodeConfiguration : PinCodeConfiguration {
    override var mandatory = false
        private set
}
