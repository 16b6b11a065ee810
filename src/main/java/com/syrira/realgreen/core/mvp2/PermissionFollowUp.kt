/*
 * Pairs requested permissions with callbacks run once they turn out granted or not.
 */
package com.syrira.realgreen.core.mvp2

import com.syrira.realgreen.core.util.permission.PermissionsUtil

class PermissionFollowUp(val permissions: PermissionsUtil.PermissionValue,
                         val granted: () -> Unit,
                         val denied: () -> Unit)
