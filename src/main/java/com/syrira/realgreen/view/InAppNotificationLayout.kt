/*
 * Shows a banner that inflates a notification layout into the given parent, fills it from an
 * OfflineNotification payload, slides it down from above the top edge and slides it back up after
 * five seconds or on an upward swipe. Construction runs the inflate, then the slide-in, then
 * attaches the touch listener. The viewActive flag is shared by the delayed hide, the swipe
 * handler and the tap handler, so the delayed hide and a swipe do nothing once the banner is
 * ending. onNotificationEnd fires after the slide-out finishes, or at once on a tap.
 */
package com.syrira.realgreen.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.databinding.ViewInappNotificationBinding
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

class InAppNotificationLayout(
    context: Context,
    val viewGroup: ViewGroup,
    val payload: OfflineNotification,
    val onNotificationEnd: () -> Unit,
    val onTap: () -> Unit,
    val onNotificationSwipeUp: () -> Unit = {}
) : LinearLayout(context) {

    // Set on the first tap so that onTap and onNotificationEnd run once, however many clicks
    // arrive.
    private var tapped = false
    private lateinit var binding: ViewInappNotificationBinding
    // True from construction until a hide starts or a tap arrives.
    var viewActive = false

    init {
        viewActive = true
        inflate()
        showOrHideNotification(false) // Slide the notification in
        setOnSwipeListerner()
    }

    private fun inflate() {

        // attachToParent is true, so the layout is added to viewGroup itself rather than to this
        // LinearLayout, and the animations and touch listener act on binding.root.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_inapp_notification,
                viewGroup, true
            )

        val displayMetrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)

        with(binding.root) {
            with(layoutParams) {
                // The banner is the screen width minus spacing_s; for example, a 1080 px screen
                // with 16 px spacing gives 1064 px.
                width = (displayMetrics.widthPixels - context.resources.getDimension(R.dimen.spacing_s)).toInt()
                height = context.resources.getDimension(R.dimen.tofu_list_item_height_extended).toInt()
            }
        }

        gravity = Gravity.CENTER_HORIZONTAL
        //Inject title and subtitle here
        binding.title.text = payload.title
        binding.subtitle.text = payload.body

        DataBindingAdapters.setImageUrl(
            binding.icon, payload.thumbnail, 0, 0, null,
            ImageLoader.PicassoImageScale.CENTER_INSIDE
        )

        // Applies the pending bindings now so the text and icon are set before the slide-in
        // starts.
        binding.executePendingBindings()
    }


    fun showOrHideNotification(hide: Boolean) {

        val displayMetrics = DisplayMetrics()
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)

        // Translation from above the screen to just below its top edge
        val startValue = -(binding.customView.layoutParams.height + resources.getDimension(R.dimen.spacing_xl))
        val endValue = resources.getDimension(R.dimen.spacing_s)
        // The slide-in runs from startValue to endValue, and hiding swaps the two so the same path
        // runs in reverse; for example, a 200 px view with 32 px spacing_xl starts at -232.
        var hAnimator = ObjectAnimator.ofFloat(binding.root, "translationY", startValue, endValue)

        if (hide) {
            //Slide back up, then call onNotificationEnd
            hAnimator = ObjectAnimator.ofFloat(binding.root, "translationY", endValue, startValue)
            // Cleared as soon as the slide-out starts, so a swipe during it or the pending delayed
            // hide cannot start a second one.
            viewActive = false
        }

        hAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // After the slide-in, this schedules the hide instead of ending, so only the
                // slide-out reports the end.
                if (!hide) {
                    hideAfterSeconds(NOTIFICATION_SHOW_DURATION)
                    return
                }
                onNotificationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        hAnimator.duration = ANIMATION_DURATION
        hAnimator.interpolator = LinearInterpolator()
        hAnimator.start()
    }

    private fun hideAfterSeconds(timeInMilliSeconds: Int) {
        // Handler() uses the looper of the calling thread, and the hide runs only if nothing ended
        // the banner in the meantime.
        Handler().postDelayed({
            if (viewActive) {
                showOrHideNotification(true)
            }
        }, timeInMilliSeconds.toLong())
    }

    private fun setOnSwipeListerner() {

        binding.root.setOnTouchListener(object : OnSwipeTouchListener(context) {

            override fun onSwipeUp() {
                if (!viewActive) return
                // The caller is told before the slide-out begins, and onNotificationEnd follows
                // when it finishes.
                onNotificationSwipeUp()
                showOrHideNotification(true)
            }

            override fun onClick() {
                if(!tapped) {
                    tapped = true
                    onTap()
                    // A tap ends the banner at once with no slide-out, and clearing viewActive
                    // stops the pending delayed hide.
                    viewActive = false
                    onNotificationEnd()
                }
            }
        })
    }

    companion object {
        private const val NOTIFICATION_SHOW_DURATION = 5000
        private const val ANIMATION_DURATION = 250L
    }
}
