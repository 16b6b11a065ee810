/*
 * Searches a settings tree depth-first for a category id, checking each item before its
 * sub-categories, and returns the first match or null.
 */
package com.brisavio.models.settings

fun List<PushNotificationsSettingsItem>.getItemByCategoryId(categoryId: String): PushNotificationsSettingsItem? {
    for (item in this) {
        if (item.categoryId == categoryId)
            return item

        if (item.subCategories.isNullOrEmpty())
            continue

        val subCategoryItem = item.subCategories.getItemByCategoryId(categoryId)

        if (subCategoryItem != null)
            return subCategoryItem
    }

    return null
}
