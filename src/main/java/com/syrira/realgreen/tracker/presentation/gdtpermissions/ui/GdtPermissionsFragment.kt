/*
 * A page in the permissions pager that only inflates its data-binding layout and keeps the
 * binding. The activity recognises this class to make a button press request permissions instead
 * of paging forward.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentGdtPermissionsBinding
import kotlin.jvm.JvmStatic

class GdtPermissionsFragment : Fragment() {

    lateinit var binding: FragmentGdtPermissionsBinding

    companion object {

        @JvmStatic
        fun newInstance(): GdtPermissionsFragment = GdtPermissionsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gdt_permissions, container, false)
        return binding.root
    }
}
