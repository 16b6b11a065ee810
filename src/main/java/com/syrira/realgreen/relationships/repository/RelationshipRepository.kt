/*
 * Contract for deleting stored relationship data, implemented by RelationshipDataRepository.
 */
package com.syrira.realgreen.relationships.repository

interface RelationshipRepository {

    fun deleteRelationshipsInDatabase()
}
