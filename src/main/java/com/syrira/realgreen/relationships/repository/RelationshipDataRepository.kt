/*
 * Deletes stored relationships by delegating to RelationshipRealmInteraction.empty and keeps no
 * state of its own.
 */
package com.syrira.realgreen.relationships.repository

import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction

class RelationshipDataRepository : RelationshipRepository {

    override fun deleteRelationshipsInDatabase() = RelationshipRealmInteraction.empty()
}
