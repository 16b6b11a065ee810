/*
 * Callback interface that receives the avatar option a user picks.
 */
package com.syrira.realgreen.core.listener

import com.syrira.realgreen.core.model.AvatarOption

interface AvatarOptionsClickListener {
    fun onItemClick(option: AvatarOption)
}
