package com.syrira.realgreen.core.configuration.feature

/**
 * Common supertype, so every feature configuration can pass through one type.
 */
interface FeatureConfiguration // Marker interface
