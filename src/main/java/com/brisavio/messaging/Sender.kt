/*
 * Mutable value type holding a first and last name, compared by both.
 */
package com.brisavio.messaging

data class Sender(var firstName:String, var lastName:String)
