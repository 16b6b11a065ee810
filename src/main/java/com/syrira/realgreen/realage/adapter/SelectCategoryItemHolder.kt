/*
 * Fills one category row. RealAgeProgramResourceUtil chooses the image from the category id and a
 * value it derives from the rating. The title and subtitle texts are copied directly from the
 * Category.
 */
package com.syrira.realgreen.realage.adapter

import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.realage.databinding.ItemCategorySelectionOptionsBinding
import com.syrira.realgreen.realage.model.Category
import com.syrira.realgreen.realage.util.RealAgeProgramResourceUtil

class SelectCategoryItemHolder(val binding: ItemCategorySelectionOptionsBinding) : BindableViewHolder<Category>(binding.root, binding.itemParentLayout) {
    override fun onBind(item: Category) {
        binding.categoryImageView.let { imageView ->
            RealAgeProgramResourceUtil.setImageResource(
                imageView, item.id,
                RealAgeProgramResourceUtil.sortCategoriesAsPerRating(item.rating)
            )
        }
        binding.title.text = item.title
        binding.subTitle.text = item.subtitle
    }

}
