/*
 * Holds one topic record as a plain data class, with identity, text, image and link fields,
 * boolean flags, tag and keyword lists, and timestamps kept as strings.
 */
package com.brisavio.remote.responses

data class TopicItem(
    val availableFor: List<String>,
    val createdAt: String,
    val description: String,
    val distribution: List<Any>,
    val following: Boolean,
    val id: String,
    val imageUrl: String,
    val isHospital: Boolean,
    val isUber: Boolean,
    val keywords: List<String>,
    val primaryTag: String,
    val segments: List<String>,
    val tagArea: String,
    val tagCategory: String,
    val tags: List<Any>,
    val title: String,
    val updatedAt: String,
    val uri: String
)
