/*
 * Serializable key-value pair describing one attribute of a product.
 */
package com.syrira.realgreen.benefits.model

import java.io.Serializable

data class ProductDetail(val key: String, val value: String):Serializable
