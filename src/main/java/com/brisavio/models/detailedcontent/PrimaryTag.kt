/*
 * Non-null type and id pair; unlike TopicTag, it is not Serializable.
 */
package com.brisavio.models.detailedcontent

data class PrimaryTag(val type: String, val id: String)
