/*
 * Connects the RealAge program to shared infrastructure. init registers a creator for the
 * REALAGE_PROGRAM service type that builds a RealAgeProgramService from the supplied
 * SyriraServiceParams. It also registers custom deserializers for Page and CategoryResponse with
 * ParsingUtil. Nothing is registered until init runs.
 */
package com.syrira.realgreen.realage

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.brisavio.remote.services.parsing.ParsingUtil
import com.syrira.realgreen.realage.model.CategoryResponse
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.service.CategoryDeserializer
import com.syrira.realgreen.realage.service.PageDeserializer
import com.syrira.realgreen.realage.service.RealAgeProgramService
import com.syrira.services.SyriraServiceParams

/**
 * This feature provides RealAge Program.
 */
object RealAgeProgramFeature {

    /**
     * Initialize RealAge Program Feature.
     */
    @JvmStatic
    fun init() {
        // The anonymous creator keeps no instance, so each createService call returns a new
        // RealAgeProgramService built from that call's params.
        ExternalServices.register(ServiceFactory.ServiceType.REALAGE_PROGRAM,
            object : SyriraServiceCreator {
                override fun createService(params: SyriraServiceParams): RealAgeProgramService {
                    return RealAgeProgramService(params)
                }
            })
        ParsingUtil.registerExternalDeserializer(Page::class.java, PageDeserializer())
        ParsingUtil.registerExternalDeserializer(CategoryResponse::class.java, CategoryDeserializer())
    }
}
