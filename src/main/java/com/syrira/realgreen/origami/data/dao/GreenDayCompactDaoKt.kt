/*
 * Builds a GreenDayCompactDao whose database is this Monarchy instance.
 */
package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.greenDayCompactModel() = GreenDayCompactDao().apply { database = this@greenDayCompactModel }
