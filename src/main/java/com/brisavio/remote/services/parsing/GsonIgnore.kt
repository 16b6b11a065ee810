package com.brisavio.remote.services.parsing

/**
 * Marks a field that ParsingUtil's Gson neither reads nor writes.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonIgnore
