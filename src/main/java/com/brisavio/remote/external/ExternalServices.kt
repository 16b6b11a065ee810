package com.brisavio.remote.external

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.FeingoldServiceParams
import com.brisavio.remote.services.Service
import com.syrira.services.SyriraServiceParams

object ExternalServices {

    /**
     * Holds one creator per service type; registering again for a type replaces the earlier
     * creator.
     */
    private val syriraCreators = HashMap<ServiceFactory.ServiceType, SyriraServiceCreator>()
    private val feingoldCreators = HashMap<ServiceFactory.ServiceType, FeingoldServiceCreator>()

    /**
     * Tries the Syrira creator registered for [type] first and falls back to the Feingold one.
     */
    @JvmStatic
    fun createServiceIfPossible(type: ServiceFactory.ServiceType, syriraParams: SyriraServiceParams,
                                 feingoldParams: FeingoldServiceParams): Service? {


        // A Syrira creator for the type is always tried before any Feingold creator.
        val sc = syriraCreators[type]
        if (sc != null) {
            val ss = sc.createService(syriraParams)
            if (ss != null)
                return ss
        }
        // Reached when no Syrira service came back; returns null if neither map has a creator
        // for type.
        val fc = feingoldCreators[type]
        return if (fc != null) {
            fc.createService(feingoldParams)
        } else null
    }

    fun register(type: ServiceFactory.ServiceType, creator: SyriraServiceCreator) {
        syriraCreators[type] = creator
    }

    fun register(type: ServiceFactory.ServiceType, creator: FeingoldServiceCreator) {
        feingoldCreators[type] = creator
    }

}
