/*
 * Builds and shows a RecyclerView list of health-record rows for the one category named by
 * categoryTypeName. Incoming sections are appended to sections, and createFlatList turns them into
 * flatList, where each entry pairs a view-type code with its payload. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that list by position. updateSections and
 * updateEmptyState clear and refill flatList and then notify the view, while showTrash only
 * changes the mode used by later binds. Delete buttons on bound rows pass the row's tagged data
 * and its position to PHREditFragment.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.phr.HealthSection
import com.brisavio.models.phr.Source
import com.brisavio.models.phr.SynthesisPhysician
import com.syrira.phr.models.CareTeamDeleteModel
import com.syrira.phr.models.DeleteModel
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.PHRItemSwipeCareTeamHolder
import com.syrira.realgreen.adapter.viewholder.phr.PHRCareTeamsItemHolder
import com.syrira.realgreen.adapter.viewholder.phr.PHRClickableItemHolder
import com.syrira.realgreen.adapter.viewholder.phr.PHRDetailItemHolder
import com.syrira.realgreen.adapter.viewholder.phr.PHREmptyStateItemHolder
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.screen.phr.detail.PHREditFragment
import java.util.ArrayList

class PHRDetailAdapter(private val categoryTypeName: String, private val editPage: Boolean, private val fragment: PHREditFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * View-type codes stored as the first element of each flatList pair.
     */
    private companion object
    {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_BIOMETRIC_ITEM = 2
        const val TYPE_LAB_TEST_ITEM = 3
        const val TYPE_EMPTY_STATE = 4
        const val TYPE_CARETEAM_ITEM = 5
    }

    /**
     * Every section ever passed to updateSections, in arrival order; only clear empties it.
     */
    private var sections = ArrayList<HealthSection>()
    /**
     * Rows actually shown, as (view type, payload) pairs, rebuilt from sections by createFlatList.
     */
    private var flatList = ArrayList<Pair<Int, Any>>()
    /**
     * Section codes already placed in flatList during the current createFlatList pass; null until
     * that method first runs.
     */
    private var codes: MutableList<String>? = null
    private var header: View? = null
    /**
     * Set only on the biometrics non-edit path, and then to the same list object as flatList.
     */
    private var savedFlatList: MutableList<Pair<Int, Any>>? = null
    var isLoading: Boolean = false
    /**
     * Trash state handed to each bound row; changing it does not redraw rows already on screen.
     */
    private var editMode: Boolean = false

    private fun initializeLists() {
        codes = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {

            // Reuses the single header view, so a header row may only exist while header is
            // non-null.
            TYPE_HEADER
            -> viewHolder = HeaderFooterViewHolder(header!!)

            TYPE_ITEM, TYPE_BIOMETRIC_ITEM, TYPE_LAB_TEST_ITEM
            -> viewHolder = PHRDetailItemHolder.create(inflater, parent)

            TYPE_EMPTY_STATE
            -> viewHolder = PHREmptyStateItemHolder.create(inflater, parent)
            TYPE_CARETEAM_ITEM
            -> viewHolder = PHRItemSwipeCareTeamHolder.create(inflater, parent)
            else
            -> throw Exception("Unknown view type ($viewType)")
        }

        return viewHolder
    }

    /**
     * The header row has no branch here because its view comes complete through setHeader.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Biometric and lab test rows show their section as an item row does.
        when (flatList[position].first) {

            TYPE_ITEM, TYPE_BIOMETRIC_ITEM, TYPE_LAB_TEST_ITEM
            -> {

                val detailItem = holder as PHRDetailItemHolder
                val item = flatList[position].second as HealthSection
                // Counts the header row when present, so a header plus three sections marks
                // position 3 as last.
                val isLastItem = position == flatList.size - 1
                detailItem.onBind(item, isLastItem, editMode, categoryTypeName, editPage)
                onDelete(holder as PHRClickableItemHolder, position)
            }
            TYPE_EMPTY_STATE
            -> {
                val emptyStateItemHolder = holder as PHREmptyStateItemHolder
                emptyStateItemHolder.onBind(flatList[position].second as HealthCategory)
            }
            TYPE_CARETEAM_ITEM
            -> {
                val careTeamItem = holder as PHRCareTeamsItemHolder
                val item = flatList[position].second as SynthesisPhysician
                careTeamItem.onBind(item, editPage, editMode)
                onDelete(holder as PHRClickableItemHolder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return flatList.size
    }

    /**
     * Determines the type of view to render at the given data position.
     * @param position Index of data element that will be rendered.
     * @return Integer that represents the view type for the given data
     */
    override fun getItemViewType(position: Int): Int {
        return flatList[position].first!!
    }

    /**
     * Appends to flatList without clearing it, so callers clear first, as updateSections does;
     * only codes is reset here.
     */
    fun createFlatList() {

        initializeLists()

        //Add header
        if (header != null) {
            flatList.add(Pair(TYPE_HEADER, "Header"))
        }
        //Add section headers / section items
        //if biometric category and prof page save list
        if (HealthCategory.BIOMETRICS.name == categoryTypeName && !editPage) {
            // On the non-edit biometrics page no section rows are added, so flatList holds at most
            // the header row.
            savedFlatList = flatList
        } else {
            for (section in sections) {
                // && binds tighter than ||, so a section takes this branch when its code was
                // already seen on a non-edit page, or always for the care-teams category.
                if (codes!!.contains(section.code) && !editPage || HealthCategory.CARE_TEAMS.name == categoryTypeName) {
                    // Repeated codes outside care teams are dropped: lab test codes A, B, A on a
                    // non-edit page give two rows. On an edit page the repeat test is false, so
                    // every section gets a row.
                    if (HealthCategory.CARE_TEAMS != HealthCategory.get(categoryTypeName) && !editPage) {
                        continue
                    }
                    flatList.add(Pair(TYPE_CARETEAM_ITEM, section))
                    continue
                }
                // A section with a null code throws here.
                codes!!.add(section.code!!)

                // The row type follows the category, not the section, so all rows of one list
                // share a type.
                if (HealthCategory.LAB_TESTS == HealthCategory.get(categoryTypeName)) {
                    flatList.add(Pair(TYPE_LAB_TEST_ITEM, section))//to display labtestlist
                } else if (HealthCategory.BIOMETRICS == HealthCategory.get(categoryTypeName)) {
                    flatList.add(Pair(TYPE_BIOMETRIC_ITEM, section))
                } else {
                    flatList.add(Pair(TYPE_ITEM, section))
                }
            }
        }
    }

    /**
     * Every row is rebound after removal, which also refreshes the positions captured by delete
     * listeners.
     */
    fun removeItem(position: Int) {
        flatList.removeAt(position)
        notifyDataSetChanged()
    }

    fun showTrash(show: Boolean) {
        this.editMode = show
    }

    /**
     * New sections are appended to the old ones, so repeated calls accumulate and rely on the code
     * check in createFlatList to drop repeats outside edit pages.
     */
    fun updateSections(sections: List<HealthSection>) {
        addAllHelper(sections, this.sections)
        flatList.clear()
        createFlatList()
        loadedFinished()
        notifyDataSetChanged()
    }

    /**
     * Replaces every row, header included, with one empty-state row; sections is left as it was.
     */
    fun updateEmptyState(category: HealthCategory) {
        flatList.clear()
        flatList.add(Pair(TYPE_EMPTY_STATE, category))
        loadedFinished()
        notifyDataSetChanged()
    }

    /**
     * Does not notify the view, so the list is not redrawn until a later update call.
     */
    fun clear() {
        flatList.clear()
        sections.clear()
    }

    fun getHeader(): View? {
        return header
    }

    private fun loadedFinished()
    {
        isLoading = false
    }

    /**
     * The header row is only added or dropped on the next createFlatList, even though the view is
     * notified now.
     */
    fun setHeader(header: View?)
    {
        this.header = header
        notifyDataSetChanged()
    }

    /**
     * Each listener captures the position at bind time and reads source, date and name from tags
     * on the clicked view; the date tag must be a non-null Long and the row payload a
     * HealthSection with a non-null id, or the click throws.
     */
    private fun onDelete(holder: PHRClickableItemHolder, position: Int) {
        if (holder is PHRCareTeamsItemHolder) {
            holder.onDelete(View.OnClickListener { view ->
                var careTeamDeleteModel: CareTeamDeleteModel
                careTeamDeleteModel = CareTeamDeleteModel()
                careTeamDeleteModel.setSource(view.getTag(R.id.SECTION_SOURCE_TAG) as Source)
                careTeamDeleteModel.setDate(view.getTag(R.id.SECTION_DATE_TAG) as Long)
                careTeamDeleteModel.setName(view.getTag(R.id.SECTION_NAME_TAG) as String?)
                fragment.deleteCareTeamTracker(careTeamDeleteModel, (flatList[position].second as HealthSection).id!!, position, holder.mIsNewItem!!)
            })
        } else {
            holder.onDelete(View.OnClickListener { view ->
                var deleteModel: DeleteModel
                deleteModel = DeleteModel()
                deleteModel.setSource(view.getTag(R.id.SECTION_SOURCE_TAG) as Source)
                deleteModel.setDate(view.getTag(R.id.SECTION_DATE_TAG) as Long)
                fragment.deleteTracker(deleteModel, (flatList[position].second as HealthSection).id!!, position)
            })
        }
    }

    private fun <T> addAllHelper(data: List<T>, sections: MutableList<T>) {
        sections.addAll(data)
    }

    /**
     * Gives the header view full-width, content-height RecyclerView layout params so it fits as a
     * list row.
     */
    private class HeaderFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
