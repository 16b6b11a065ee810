/*
 * Abstract serializable wrapper around an optional result that exposes its name and description.
 */
package com.syrira.phr.models

import java.io.Serializable

abstract class HPSection<H : HPResult?>(var hpRecord: H?) : Serializable {
    /**
     * Throws if hpRecord is null.
     */
    open val name: String
        get() = hpRecord!!.name

    open val description: String?
        get() = null
}
