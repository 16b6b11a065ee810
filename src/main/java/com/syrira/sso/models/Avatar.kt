/*
 * Immutable avatar value holding its type, id and url as non-null strings.
 */
package com.syrira.sso.models

data class Avatar(val avatarType: String, val id: String, val url: String)
