/*
 * Holds the message template used by TypeNotSupportedException, with one %s placeholder for the
 * type.
 */
package com.syrira.realgreen.realage.util

const val TYPE_NOT_FOUND = "TYPE [%s] NOT SUPPORTED BY MAP REDUCE PROCESS"
