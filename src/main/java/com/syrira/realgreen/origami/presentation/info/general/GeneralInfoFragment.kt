/*
 * Shows an information screen with a close button and two description texts into which support
 * links are injected. While its view exists, the app's bottom menu is hidden: onCreateView hides
 * it and onDestroyView shows it again, so the two calls stay paired when the view is recreated.
 * The screen is opened through start, which pushes a new instance onto the given navigation
 * controller.
 */
package com.syrira.realgreen.origami.presentation.info.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.databinding.FragmentGeneralInfoBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.util.TrackerSupportLinkUtil

internal class GeneralInfoFragment : ViewBindingFragment<FragmentGeneralInfoBinding>() {
    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGeneralInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setupToolbar()
        // The helpers need a context as well as the target view, so they run from onViewCreated,
        // once the fragment is attached and its views exist.
        TrackerSupportLinkUtil.injectDevicesAndApplicationsSupportCustomerSupportPath(
            requireContext(),
            binding.description1,
        )
        TrackerSupportLinkUtil.injectLivingInGreenScaleTrackerCustomerSupportPath(
            requireContext(),
            binding.description2,
        )
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_close)
        // Returning true marks the close item as handled; any other item returns false, so the
        // click is passed on to other handlers.
        binding.toolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_close -> {
                    getNavigationController().goUp()
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The menu is hidden before the base class creates the view, so it is already gone when
        // the screen first draws.
        getNavigationController().hideBottomMenu()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getNavigationController().showBottomMenu()
    }

    companion object {
        @JvmStatic
        fun start(navigationController: NavigationController) {
            navigationController.goToNextFragment(GeneralInfoFragment())
        }
    }
}
