/*
 * A RelativeLayout that inflates the permission row layout into itself and shows a title, a
 * description and an icon. XML-built instances read the image, name and desc attributes into the
 * nullable fields before inflate runs, and inflate copies only the non-null ones into the bound
 * views. Code-built instances leave the fields null and use the chainable setters, which write
 * resource ids straight into the views.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.RowGdtPermissionItemBinding

class GdtPermissionView: RelativeLayout {

    /**
     * Assigned inside every constructor, so the setters can be called as soon as construction
     * returns.
     */
    lateinit var binding: RowGdtPermissionItemBinding
    /**
     * These three fields are only read during inflate; assigning them afterwards does not change
     * what is shown.
     */
    var title: String? = null
    var description: String? = null
    var icon: Drawable? = null

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read first so that inflate already sees the title, description and icon.
        initAttributes(attrs)
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
        inflate()
    }

    fun setTitleStringId(titleStringId: Int): GdtPermissionView {
        binding.title.setText(titleStringId)
        return this
    }

    fun setDescriptionStringId(descriptionStringId: Int): GdtPermissionView {
        binding.description.setText(descriptionStringId)
        return this
    }

    fun setIconDrawableId(iconDrawableId: Int): GdtPermissionView {
        binding.icon.setImageResource(iconDrawableId)
        return this
    }

    private fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GdtPermissionView)
        icon = typedArray.getDrawable(R.styleable.GdtPermissionView_image)
        title = typedArray.getString(R.styleable.GdtPermissionView_name)
        description = typedArray.getString(R.styleable.GdtPermissionView_desc)
        // The TypedArray is recycled once its three values have been copied out.
        typedArray.recycle()
    }

    private fun inflate() {
        // attachToRoot is true, so the row's views become children of this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_gdt_permission_item, this, true)
        title?.let { binding.title.text = it }
        description?.let { binding.description.text = it }
        icon?.let { binding.icon.setImageDrawable(it) }
        // Applies any pending binding work now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
