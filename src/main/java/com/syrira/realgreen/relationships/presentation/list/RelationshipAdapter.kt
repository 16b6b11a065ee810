/*
 * Supplies a sticky-header RecyclerView with Contact items built from stored relationship records,
 * with row views from RelationshipViewHolder and alphabetic header views. Callers rebuild the list
 * with one of the two recompute methods. Those methods replace the list without notifying the
 * adapter, while clear() does notify. Both lists start with the aggregation contact when
 * ContactsUtil returns one. Headers are grouped by the first character of each item's nameGroupId.
 */
package com.syrira.realgreen.relationships.presentation.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.alphabet.AlphabeticHeaderViewHolder
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.database.record.RelationshipRecord
import com.syrira.realgreen.model.Contact
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction
import com.syrira.realgreen.util.ContactsUtil
import com.syrira.thcrecyclerview.StickyRecyclerHeadersAdapter

class RelationshipAdapter(private val context: Context, private val listener: OnItemClickListener) : RecyclerView.Adapter<RelationshipViewHolder>(), StickyRecyclerHeadersAdapter<AlphabeticHeaderViewHolder> {
    private var items: MutableList<Contact> = mutableListOf()

    override fun getItemCount() = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RelationshipViewHolder.create(parent, listener)

    override fun onBindViewHolder(holder: RelationshipViewHolder, position: Int) = holder.bindTo(items[position])

    override fun onCreateHeaderViewHolder(parent: ViewGroup) = AlphabeticHeaderViewHolder.create(parent)

    override fun onBindHeaderViewHolder(holder: AlphabeticHeaderViewHolder, position: Int) {
        val contact = items[position]
        // Aggregation entries get a blank header, and every other entry shows its group letter.
        if (contact.isAggregation) holder.setAsEmpty() else holder.setAsLetter(contact.nameGroupId)
    }

    /**
     * Needs a non-empty nameGroupId. Adjacent items whose groups start with the same character
     * share one header, for example "A" gives id 65.
     */
    override fun getHeaderId(position: Int) = items[position].nameGroupId[0].toLong()


    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Does no contact lookup: each record becomes a bare Contact that holds only its number and
     * record, in the order the records are returned.
     */
    fun recomputeContactListForceUnknown() {
        this.items = mutableListOf()
        ContactsUtil.getAggregationContact()?.let { items.add(it) }

        val relationshipRecords = RelationshipRealmInteraction.getRelationshipRecords()
        for (record in relationshipRecords) {
            items.add(Contact().apply {
                phoneNumber = record.phoneNumber
                relationshipRecord = record
            })
        }
    }

    fun recomputeContactListWithAccessToContacts() {
        val uniqueContacts: List<Contact> = getUniqueContacts()

        // Lettered groups are sorted without regard to case, so groups "b", "A", "C" become A, b,
        // C.
        val knownContacts: List<Contact> = uniqueContacts
            .filter { it.nameGroupId != "#" }
            .sortedWith(Comparator { lhs, rhs -> lhs.nameGroupId.compareTo(rhs.nameGroupId, ignoreCase = true) })
        // Entries in the "#" group keep their lookup order and are appended after all lettered
        // sections.
        val irrelevantContacts: List<Contact> = uniqueContacts.filter { it.nameGroupId == "#" }

        items = mutableListOf()
        ContactsUtil.getAggregationContact()?.let { items.add(it) }
        items.addAll(knownContacts)
        items.addAll(irrelevantContacts)
    }

    private fun getUniqueContacts(): List<Contact> {
        val relationshipRecords: List<RelationshipRecord> = RelationshipRealmInteraction.getRelationshipRecords()
        val contacts: MutableList<Contact> = mutableListOf()

        for (record in relationshipRecords) {
            val number = record.phoneNumber

            // Skips numbers that are null or empty, or that contain anything other than digits,
            // spaces, '-', '+', '.' or parentheses. For example "+12 (34) 5-6" passes and "abc" is
            // skipped.
            if (number == null || number.isEmpty()) continue
            if (!Regex("^[0-9 \\-\\+\\.\\(\\)]*\$").matches(number)) continue
            val contact = ContactsUtil.getContact(context, record)

            contact?.let {
                // Duplicate removal relies on Contact equality. When several records resolve to
                // the same contact, the first one kept wins.
                if (!contacts.contains(it)) {
                    contacts.add(it)
                }

                // Logs each record that resolved to a contact, for debugging the number matching.
                L.d(String.format("Rel: %s | Con: %s | D: %s ", record.phoneNumber, it.phoneNumber, it.displayName))
            }
        }

        return contacts
    }

    interface OnItemClickListener {
        fun onItemClick(contact: Contact)
    }
}
