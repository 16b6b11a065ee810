/*
 * Mutable data class holding a Source and a nullable Long date.
 */
package com.syrira.medication.model

data class DeleteBody(var source: Source, var date: Long?)
