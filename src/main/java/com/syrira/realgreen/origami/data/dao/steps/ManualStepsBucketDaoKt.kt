/*
 * Builds a ManualStepsBucketDao whose database is this Monarchy instance.
 */
@file:JvmName("ManualStepsBucketDaoKt")

package com.syrira.realgreen.origami.data.dao.steps

import com.zhuinden.monarchy.Monarchy

fun Monarchy.manualStepsBucketModel() = ManualStepsBucketDao().also { it.database = this }
