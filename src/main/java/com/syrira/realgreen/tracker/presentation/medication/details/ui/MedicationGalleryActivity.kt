/*
 * Shows one medication image full-screen with a title and subtitle passed in through intent
 * extras, and lets the user toggle an overlay of toolbar and caption. The static start method
 * packs the three values into extras, onCreate reads them back and hands them to initComponents,
 * and the toolbar is set up afterwards. Tapping the image or the caption area flips
 * isDescriptionShown and runs fadeIn or fadeOut. Those fades replace the shared animationSet,
 * whose running state blocks further toggles until the current fade finishes.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationGalleryBinding
import com.syrira.realgreen.tracker.presentation.medication.details.presenter.MedicationGalleryPresenter

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import kotlin.jvm.JvmStatic

class MedicationGalleryActivity : AuthenticatedActivity<MedicationGalleryPresenter, MedicationGalleryMvpView>(),
    MedicationGalleryMvpView {

    companion object {

        const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

        /**
         * The extra keys written here must match those read in onCreate, or the screen opens with
         * empty text and no image URL.
         */
        @JvmStatic
        fun start(context: Context, imageUrl: String, title: String, subTitle: String) {
            val intent = Intent(context, MedicationGalleryActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subTitle)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other member touches the views, so it is safe to use in
     * every method below.
     */
    private lateinit var viewBinding: ActivityMedicationGalleryBinding

    //Fields
    private var isDescriptionShown: Boolean = false
    /**
     * Starts as an empty, never-started set so the isRunning checks in the tap handlers pass on
     * the first tap, before any fade has been created.
     */
    private var animationSet: AnimatorSet = AnimatorSet()

    /*****************************************************************************
     * Lifecycle
     ****************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        //Presenter
        val presenter = MedicationGalleryPresenter()
        this.presenter = presenter

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_medication_gallery)
        super.onCreate(savedInstanceState)


        // Read image url, title and subtitle from the extras
        val intent = intent
        if (intent.extras != null) {
            // A missing key falls back to the given default, so initComponents always receives
            // non-null Strings even when only some extras are present.
            val imageUrl = intent.extras!!.getString(EXTRA_IMAGE_URL, "")
            val title = intent.extras!!.getString(EXTRA_TITLE, "")
            val subTitle = intent.extras!!.getString(EXTRA_SUBTITLE, "")
            initComponents(imageUrl, title, subTitle)
        } else {
            showMessage(R.string.something_went_wrong, false)
            // finish() does not end this method, so setUpToolbar below still runs on the
            // already-bound layout.
            finish()
        }

        // Set up the toolbar
        setUpToolbar()
    }

    /*****************************************************************************
     * Internal members
     ****************************************************************************/

    private fun setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(viewBinding.toolbar.toolbar)

        // Made transparent so the toolbar overlays the image without hiding it.
        viewBinding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        ToolbarUtil.setUpBackNavigationButton(viewBinding.toolbar.toolbar, this)
    }

    private fun initComponents(imageUrl: String, title: String, subTitle: String) {
        viewBinding.title.text = title
        viewBinding.subtitle.text = subTitle
        viewBinding.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH)
        DataBindingAdapters.setImageUrl(viewBinding.image, imageUrl, null, ImageLoader.PicassoImageScale.CENTER_INSIDE)

        // Both overlay views start hidden, which matches isDescriptionShown being false, so the
        // first tap calls fadeIn.
        viewBinding.toolbar.toolbar.visibility = View.GONE
        viewBinding.textArea.visibility = View.GONE

        // Taps that arrive while a fade is running are ignored. The flag flips as soon as a fade
        // starts, not when it ends, so it records the state the overlay is moving toward.
        viewBinding.textArea.setOnClickListener(View.OnClickListener {
            if (!animationSet.isRunning) {
                if (isDescriptionShown) {
                    fadeOut()
                } else {
                    fadeIn()
                }
                isDescriptionShown = !isDescriptionShown
            }
        })

        // Same toggle as the caption area, so a tap on either surface drives one shared state.
        viewBinding.image.setSingleTapListener {
            if (!animationSet.isRunning) {
                if (isDescriptionShown) {
                    fadeOut()
                } else {
                    fadeIn()
                }
                isDescriptionShown = !isDescriptionShown
            }
        }
    }

    private fun fadeOut() {
        // Toolbar and caption each go from alpha 1 to 0 over 500 ms, and with() runs them in
        // parallel.
        val fadeOutToolbarAnim = ObjectAnimator.ofFloat(viewBinding.toolbar.toolbar, "alpha", 1f, 0f)
        val fadeOutDescriptionAnim = ObjectAnimator.ofFloat(viewBinding.textArea, "alpha", 1f, 0f)

        fadeOutToolbarAnim.duration = 500
        fadeOutDescriptionAnim.duration = 500

        // A fresh set per fade keeps listeners from earlier fades from piling up. It also makes
        // isRunning reflect only this fade.
        animationSet = AnimatorSet()
        animationSet.play(fadeOutToolbarAnim).with(fadeOutDescriptionAnim)
        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Setting GONE after the fade takes the views out of the layout, so the hidden caption
            // area no longer receives clicks.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.toolbar.toolbar.visibility = View.GONE
                viewBinding.textArea.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animationSet.start()
    }

    private fun fadeIn() {
        // Mirror of fadeOut: alpha goes from 0 to 1 over 500 ms for both views together.
        val fadeInToolbarAnim = ObjectAnimator.ofFloat(viewBinding.toolbar.toolbar, "alpha", 0f, 1f)
        val fadeInDescriptionAnim = ObjectAnimator.ofFloat(viewBinding.textArea, "alpha", 0f, 1f)

        fadeInToolbarAnim.duration = 500
        fadeInDescriptionAnim.duration = 500

        animationSet = AnimatorSet()
        animationSet.play(fadeInToolbarAnim).with(fadeInDescriptionAnim)

        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The views are made visible when the fade starts, because a GONE view would not
                // show the rising alpha.
                viewBinding.toolbar.toolbar.visibility = View.VISIBLE
                viewBinding.textArea.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animationSet.start()
    }
}
