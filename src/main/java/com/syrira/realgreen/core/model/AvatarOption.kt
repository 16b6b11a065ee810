/*
 * Avatar menu choices, each paired with the string resource used as its label.
 */
package com.syrira.realgreen.core.model

import com.syrira.realgreen.core.R

enum class AvatarOption(val option: Int) {
    REMOVE_PROFILE_PHOTO(R.string.remove_profile_photo),
    CHOOSE_FROM_LIBRARY(R.string.choose_from_library),
    TAKE_PHOTO(R.string.take_photo),
    CANCEL(R.string.btn_cancel);
}
