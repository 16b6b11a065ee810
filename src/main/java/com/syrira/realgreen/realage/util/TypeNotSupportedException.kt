/*
 * With type "x" the message reads "TYPE [x] NOT SUPPORTED BY MAP REDUCE PROCESS".
 */
package com.syrira.realgreen.realage.util

class TypeNotSupportedException(type: String) : Exception(String.format(TYPE_NOT_FOUND, type))
