/*
 * Names used as Koin qualifiers for application-wide definitions, such as the coroutine scope.
 */
package com.syrira.realgreen.core.di.koin

enum class GlobalKoins {

    ApplicationScope,

}
