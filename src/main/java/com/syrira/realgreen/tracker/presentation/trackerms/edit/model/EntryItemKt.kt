/*
 * Read the unit or value at an index; bad indexes throw.
 */
@file:JvmName("EntryItemKt")

package com.syrira.realgreen.tracker.presentation.trackerms.edit.model

fun List<Pair<String, Number>>.getUnitAt(index: Int) = get(index).first

fun List<Pair<String, Number>>.getValueAt(index: Int) = get(index).second
