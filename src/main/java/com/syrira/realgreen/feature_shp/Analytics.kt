/*
 * Holds the fixed analytics names for the health-profile screens. These are the page titles, a
 * shared site section and content type, the key for a dependent's id, and the add, save and delete
 * action names.
 */
package com.syrira.realgreen.feature_shp

internal object Analytics {

    object Pages {
        const val HEALTH_PROFILE = "portal.example | Health Profile"
        const val VIEW_PROFILES = "portal.example | View Profiles"

        object Sections {
            const val HEALTH_PROFILE = "Health Profile"
        }

        object ContentType {
            const val HEALTH_PROFILE = "Health Profile"
        }
    }

    object Parameters {
        const val DEPENDENT_ID = "rg.dependentId"
    }

    object Actions {
        const val ADD_PROFILE = "Add_Profile"
        const val SAVE_PROFILE = "Save_Profile"
        const val DELETE_PROFILE = "Delete_Profile"
    }
}
