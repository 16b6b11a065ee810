/*
 * A sensor presenter for motion data that enables collection only while the repository reports
 * sleep detection and a ticket setting exists; other behaviour is inherited from SensorPresenter.
 */
package com.syrira.realgreen.tracker.service.sleep.presenter

import com.syrira.realgreen.tracker.service.sleep.repository.SensorRepository

class MotionPresenter(private val sensorRepository: SensorRepository) : SensorPresenter(sensorRepository) {

    //-------------------------------------------------------
    // region Handling collecting presentation data
    //-------------------------------------------------------

    override val isCollectEnabled: Boolean
        get() = sensorRepository.isDetectingSleep && sensorRepository.getTicketSetting() != null
}
