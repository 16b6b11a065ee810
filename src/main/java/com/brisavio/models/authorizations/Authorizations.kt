/*
 * Wraps a non-null list of Authorization entries in one container object.
 */
package com.brisavio.models.authorizations

data class Authorizations(
        val authorizations: List<Authorization>
)
