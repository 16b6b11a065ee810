/*
 * Declares Empty, a class with no fields or methods.
 */
package com.brisavio.remote.requests

class Empty
