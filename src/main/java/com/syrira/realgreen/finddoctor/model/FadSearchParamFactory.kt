/*
 * Builds FadSearchParam starting points, and @JvmStatic lets Java callers use these methods
 * without the object instance.
 */
package com.syrira.realgreen.finddoctor.model

import com.brisavio.models.healthprovider.Specialty

/**
 * Factory to create FadSearchParam objects
 */
object FadSearchParamFactory {

    @JvmStatic
    fun makeEmpty(): FadSearchParam {
        return FadSearchParam()
    }

    @JvmStatic
    fun makeWithSpeciality(specialty: Specialty): FadSearchParam {
        return FadSearchParam(specialty = specialty)
    }

}
