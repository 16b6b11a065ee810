/*
 * Builds a GreenDayDao and assigns this Monarchy to its database property.
 */
package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.greenDayModel() = GreenDayDao().apply { database = this@greenDayModel }
