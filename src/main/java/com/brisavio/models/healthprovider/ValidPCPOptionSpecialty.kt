/*
 * Pairs five medical specialties, each with a numeric-string id and a display label; ids are not
 * ascending in declaration order.
 */
package com.brisavio.models.healthprovider

enum class ValidPCPOptionSpecialty(val id: String, val value: String) {
    INTERNAL_MEDICINE("44", "Internal Medicine"),
    FAMILY_MEDICINE("31", "Family Medicine"),
    GENERAL_PRACTICE("37", "General Practice"),
    OBSTETRICS_GYNECOLOGY("61", "OBGYN (Obstetrics & Gynecology)"),
    PEDIATRICS("69", "Pediatrics"),



}
