/*
 * Koin qualifier names for shared flows; AuthFlow names the authentication state flow.
 */
package com.syrira.realgreen.core.flows

enum class GlobalFlowId {

    AuthFlow,

}
