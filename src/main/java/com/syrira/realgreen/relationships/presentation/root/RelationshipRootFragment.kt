package com.syrira.realgreen.relationships.presentation.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.model.Contact
import com.syrira.realgreen.relationships.presentation.list.RelationshipAdapter
import com.syrira.realgreen.util.Navigator
import com.syrira.thcrecyclerview.StickyRecyclerHeadersDecoration

/**
 * The relationships list of the You tab: the people the user's calls were analysed with, under
 * their contact names when the contacts may be read, else by number; a tap opens the person's
 * details (or the aggregation of all of them).
 */
class RelationshipRootFragment : Fragment(), RelationshipAdapter.OnItemClickListener {

    private lateinit var adapter: RelationshipAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_relationship_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNavigationController().setupUpToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        adapter = RelationshipAdapter(requireContext(), this)
        view.findViewById<RecyclerView>(R.id.relationship_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RelationshipRootFragment.adapter
            addItemDecoration(StickyRecyclerHeadersDecoration(this@RelationshipRootFragment.adapter))
        }
    }

    override fun onResume() {
        super.onResume()
        if (PermissionsUtil.arePermissionsGranted(requireContext(), PermissionsUtil.PermissionValue.CONTACTS)) {
            adapter.recomputeContactListWithAccessToContacts()
        } else {
            adapter.recomputeContactListForceUnknown()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(contact: Contact) {
        if (contact.isAggregation) {
            Navigator.toRelationshipAggregation(requireActivity())
        } else {
            Navigator.toRelationshipActivity(requireActivity(), contact.phoneNumber)
        }
    }
}
