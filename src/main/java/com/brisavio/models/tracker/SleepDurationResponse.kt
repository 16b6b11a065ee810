/*
 * Holds a sleep duration reply whose unit and value may each be null.
 */
package com.brisavio.models.tracker

data class SleepDurationResponse(val unit: String?, val value: Double?)
