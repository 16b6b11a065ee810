/*
 * Binds one Contact to the item_relationship layout, builds its avatar in code, and forwards taps
 * on the card root to the adapter's listener. The click listener is attached once in init and
 * reads contact and itemClicable at tap time. bindTo overwrites both on every bind, so a recycled
 * holder always reports the item it currently shows. Aggregation items show a fixed title and a
 * tinted circle, and other items show the display name and a ContactThumbnailView. Instances are
 * made only through create, because the constructor is private.
 */
package com.syrira.realgreen.relationships.presentation.list

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ItemRelationshipBinding
import com.syrira.realgreen.model.Contact
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.ContactsUtil
import com.syrira.realgreen.view.ContactThumbnailView

class RelationshipViewHolder private constructor(private val binding: ItemRelationshipBinding, private val listener: RelationshipAdapter.OnItemClickListener) : RecyclerView.ViewHolder(binding.root) {
    private var contact: Contact? = null
    /**
     * Gates taps; it stays false until the first bind decides otherwise.
     */
    private var itemClicable = false

    private val cardRootClickListener = View.OnClickListener {
        if (itemClicable) {
            // bindTo sets contact before this flag can turn true, so the non-null assertion holds
            // for taps after a bind.
            listener.onItemClick(contact!!)
        }
    }

    init {
        binding.cartRoot.setOnClickListener(cardRootClickListener)
    }

    fun bindTo(contact: Contact) {
        this.contact = contact

        val context = binding.root.context
        val displayName = ContactsUtil.getContactDisplayName(context, contact)
        val unknownNumberDisplayName = context.resources.getString(R.string.unknown_number)

        // The aggregation row is always tappable. Other rows are tappable only when the name
        // differs from the unknown-number string, so a contact that resolves to that text ignores
        // taps.
        itemClicable = contact.isAggregation || (displayName != unknownNumberDisplayName)

        if (contact.isAggregation) {
            binding.nameTextView.setText(R.string.relathiship_voice_evaluation_title)
        } else {
            binding.nameTextView.text = ContactsUtil.getContactDisplayName(context, contact)
        }

        showContactThumbnail(contact, context)
        // Applies pending binding changes at once so the row shows this contact's data before it
        // is drawn.
        binding.executePendingBindings()
    }

    private fun showContactThumbnail(contact: Contact, context: Context) {
        // Holders are reused, so the previous avatar must be removed or avatars would pile up in
        // the layout.
        binding.thumbnailLayout.removeAllViews()

        val thumbnail = if (contact.isAggregation) {
            // Both branches need a non-null relationshipRecord, because its intensity picks the
            // avatar colour.
            makeFacelessAvatar(contact.relationshipRecord!!.intensity)
        } else {
            ContactThumbnailView(context).apply {
                initialize(contact,
                        contact.relationshipRecord!!.intensity,
                        resources.getDimensionPixelSize(R.dimen.spacing_xxxl),
                        resources.getDimensionPixelSize(R.dimen.spacing_s),
                        R.drawable.ic_tofu_avatar_empty)
            }
        }

        binding.thumbnailLayout.addView(thumbnail)
    }

    private fun makeFacelessAvatar(stressIntensity: Int): View {
        // The circle is tinted with the colour resource chosen from the stress intensity.
        val circle: VectorDrawableCompat = VectorDrawableCompat.create(itemView.resources, R.drawable.ic_tofu_relationships_circle, null)!!
        val stressColor = ContextCompat.getColor(
                itemView.context,
                ViewUtil.getStressIntensityColor(itemView.context, stressIntensity)
        )
        circle.setTint(stressColor)

        val imageView = ImageView(itemView.context)
        imageView.setImageDrawable(circle)
        val size = itemView.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
        // The image is a fixed square, spacing_xxl on each side, centred inside the thumbnail
        // FrameLayout.
        val lp = FrameLayout.LayoutParams(size, size)
        lp.gravity = Gravity.CENTER
        imageView.layoutParams = lp

        return imageView
    }

    companion object {
        fun create(parent: ViewGroup, listener: RelationshipAdapter.OnItemClickListener): RelationshipViewHolder {
            // Passes false for attachToRoot because RecyclerView attaches item views itself.
            val binding: ItemRelationshipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                                                           R.layout.item_relationship,
                                                                           parent,
                                                                           false)

            return RelationshipViewHolder(binding, listener)
        }
    }
}
