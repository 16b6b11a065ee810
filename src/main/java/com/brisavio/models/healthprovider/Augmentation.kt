/*
 * Serializable holder whose only field, a nullable AugmentationData, starts as null.
 */
package com.brisavio.models.healthprovider

import java.io.Serializable

class Augmentation : Serializable {
    val data: AugmentationData? = null
 }
