/*
 * Identifies a care-team entry only by an id string, and data class equality compares just that
 * id.
 */
package com.syrira.phr.models

data class CareTeamPCP(val id: String)
