/*
 * A singleton FeatureConfiguration with no members: one shared value of the marker type.
 */
package com.syrira.realgreen.core.configuration.feature

object MissingConfiguration : FeatureConfiguration
