/*
 * Contract for supplying a language header value as a string.
 */
package com.brisavio.remote.services

interface LanguageHeader {
    fun getHeader(): String
}
