/*
 * Shows a full-screen, non-cancelable dialog that dims the screen, cuts a rounded hole around a
 * target view and places a tooltip card above or below it. Callers set the target with pointTo and
 * the text with the chained add/…Text methods, then call show. During early layout passes, the
 * render monitor set up in init logs measurements, positions the card with ConstraintSet
 * guidelines and redraws the overlay bitmap, all based on targetView. Skip and action clicks go
 * through a private listener to the delegated TooltipDialogApi callbacks, and logging is delegated
 * to the Logger.
 */
package com.syrira.realgreen.core.tool.tooltip

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.TooltipDialogTagBinding
import com.syrira.realgreen.core.tool.WindowInsetView
import com.syrira.realgreen.core.tool.bottomRight
import com.syrira.realgreen.core.tool.center
import com.syrira.realgreen.core.tool.monitorRendering
import com.syrira.realgreen.core.tool.toPixels
import com.syrira.realgreen.core.tool.topCenter
import com.syrira.realgreen.core.tool.topLeft
import com.syrira.realgreen.core.tool.windowDimensions
import com.syrira.realgreen.core.tool.x
import com.syrira.realgreen.core.tool.y
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.logMeasures
import com.syrira.realgreen.core.tool.logger.logScreenMeasures
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger
import kotlin.math.max
import kotlin.math.min

/**
 * A Tooltip dialog
 * - [activity] the host activity.
 * - [api] the callbacks api to handle user interaction with the tooltip (when 'skip' and 'ok' are
 * clicked)
 * - [logs] the logger to use
 * - [themeStyleRes] a custom theme for the dialog
 *
 * <br>
 *
 * To pointTo a sub view use the  [pointTo] method.
 */
public class TooltipDialog(
    logs: Logger = MvpAndroidLogger(false, TooltipDialog::class.simpleName!!),
    private val activity: Activity,
    private val api: TooltipDialogApi = object : TooltipDialogApi {},
    themeStyleRes: Int = R.style.TooltipDialogTheme
) : Dialog(activity, themeStyleRes), TooltipDialogAbstraction,
    TooltipDialogApi by api, Logger by logs {

    // Inflated lazily with no parent; the first access is setContentView in init, so every later
    // binding use sees the same view tree.
    private val binding: TooltipDialogTagBinding by lazy {
        TooltipDialogTagBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun logScreenState(trigger: String) {
        logScreenMeasures(activity, trigger)
        logMeasures(
            listOf(
                binding.root to "root",
                binding.contentView to "contentView",
                topInset() to "topInset",
                bottomInset() to "bottomInset"
            ),
            trigger
        )
    }

    private interface ToolTipListener {
        public fun onSkipToolTip(dialog: Dialog)
        public fun onClickToolTip(dialog: Dialog)
    }

    // Forwards to the delegated api callbacks and passes this dialog, not the Dialog argument it
    // receives, as the TooltipDialogAbstraction.
    private var toolTipListener: ToolTipListener = object : ToolTipListener {
        override fun onSkipToolTip(dialog: Dialog) {
            onSkip(this@TooltipDialog)
        }

        override fun onClickToolTip(dialog: Dialog) {
            onClick(this@TooltipDialog)
        }
    }

    init {
        setContentView(binding.root)
        // Title and body stay hidden until addTitle or addBodyText is given a non-empty string.
        binding.title.visibility = View.GONE
        binding.bodyTxt.visibility = View.GONE
        // Matching the parent in both directions lets the overlay, and the bitmap sized from it,
        // cover the whole window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.skipButton.setOnClickListener { toolTipListener.onSkipToolTip(this) }
        binding.actionButton.setOnClickListener { toolTipListener.onClickToolTip(this) }
        // Back presses and outside touches cannot close the dialog; only isCancellable(true) taps
        // or doDismiss can.
        setCancelable(false)

        // Positioning and overlay drawing depend on laid-out coordinates, so they run inside this
        // callback and only while the pass count it reports is at most 3.
        binding.root.monitorRendering { pass ->
            if (pass <= 3) {
                logScreenState("Layout pass count = $pass")
                performPositioning()
                drawOverlaySurface()
            }
        }
    }

    private fun topInset(): WindowInsetView =
        binding.contentView.findViewById(R.id.topInset)

    private fun bottomInset(): WindowInsetView =
        binding.contentView.findViewById(R.id.bottomInset)

    override fun doDismiss() = dismiss()

    override fun doShow() = show()

    // Returns the drawable it also installs as the overlay background; it runs once per monitored
    // layout pass, so each call builds a fresh bitmap.
    private fun drawOverlaySurface(): BitmapDrawable =
        with(binding.overlay) {
            // Draw overlay mask that dims the background and stencils the pointed target view
            val bitmap = Bitmap.createBitmap(
                bottomRight().x(), bottomRight().y()
                , Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            bitmap.eraseColor(Color.TRANSPARENT)
            canvas.drawColor(
                ContextCompat.getColor(context, R.color.tooltip_dialog_background_shade_dark)
            )
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            // With the CLEAR transfer mode, the drawn shape erases the shade to transparent
            // wherever it lands.
            paint.color = -22
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            val overlay = this
            // With no target the whole overlay stays shaded and no hole is cut.
            targetView?.apply {
                val context = this@TooltipDialog.context

                // Scales target offsets by overlayBottom / (overlayBottom - overlayTop). For
                // example, a top of 100 and a bottom of 2000 give 2000/1900 ≈ 1.053.
                val units = overlay.bottomRight().y().toFloat() /
                        (overlay.bottomRight().y().toFloat() - overlay.topLeft().y())
                val viewTopLeft = topLeft()
                val overlayTop = overlay.topLeft().y().toFloat()
                val rectTop = (viewTopLeft.y() - overlayTop) * units
                val rectBottom = (bottomRight().y() - overlayTop) * units
                val cy = center().y() - overlayTop
                val centerX = center().x().toFloat()

                // The hole is at least the target's width and height, but never smaller than
                // 24.toPixels(context) either side of the target's centre, with corners of radius
                // 8.toPixels(context).
                canvas.drawRoundRect(
                    min(
                        centerX - width * 0.5F,
                        centerX - 24.toPixels(context)
                    ),
                    min(rectTop, (cy - 24.toPixels(context))),
                    max(
                        centerX + width * 0.5F,
                        centerX + 24.toPixels(context)
                    ),
                    max(rectBottom, cy + 24.toPixels(context)),
                    8.toPixels(context).toFloat(), 8.toPixels(context).toFloat(), paint
                )
            }
            BitmapDrawable(context.resources, bitmap)
                .also {
                    // The window background is made transparent so that only the overlay bitmap
                    // provides the dimming.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    background = it
                }
        }

    /**
     * Sets the view the tooltip points to; without an argument the current target is kept.
     */
    public fun pointTo(view: View? = targetView) {
        this@TooltipDialog.targetView = view
    }

    // Read by both performPositioning and drawOverlaySurface; null skips both the placement and
    // the hole.
    private var targetView: View? = null

    // Picks the side from the target's edges relative to the overlay top: above if the top edge is
    // past upAnchor, otherwise below if the bottom edge is before lowAnchor.
    private fun performPositioning() {
        targetView?.run {
            val viewTopLeft = topLeft()
            val viewCenter = topCenter()
            val overlayXY = binding.overlay.topLeft()

            val x = viewCenter.x()
            var yTop = viewTopLeft.y() - overlayXY.y().toFloat()
            var yBottom = bottomRight().y() - overlayXY.y().toFloat()

            if (yTop > upAnchor()) {
                placeTooltipAbove(x to yTop.toInt())
            } else if (yBottom < lowAnchor()) {
                placeTooltipBellow(x to yBottom.toInt())
            } else {
                w(
                    "There is not enough space. yTop = $yTop / yBottom= $yBottom ; " +
                            "upAnchor = ${upAnchor()} / lowAnchor = ${lowAnchor()} "
                )
                // Fallback example: yTop 400 and yBottom 1600 give 400 + 800 = 1200, and the card
                // is placed below at that y.
                yTop += yBottom / 2
                placeTooltipBellow(x to yTop.toInt())
            }
        }
    }

    // Shows the up arrow, moves both guidelines to xy and hangs the container under the arrow.
    private fun placeTooltipBellow(xy: Pair<Int, Int>) =
        with(binding) {
            upArrow.visibility = View.VISIBLE
            downArrow.visibility = View.GONE
            // Cloning keeps the other constraints of contentView. Clearing TOP and BOTTOM first
            // drops the previous placement, so repeated passes or a switch of side do not leave
            // conflicting anchors.
            ConstraintSet().let { constraints ->
                constraints.clone(contentView)
                constraints.clear(container.id, ConstraintSet.TOP)
                constraints.clear(container.id, ConstraintSet.BOTTOM)
                constraints.setGuidelineBegin(R.id.tooltipGuideX, xy.x())
                constraints.setGuidelineBegin(R.id.tooltipGuideY, xy.y())
                constraints.connect(container.id, ConstraintSet.TOP, upArrow.id, ConstraintSet.BOTTOM)
                constraints.applyTo(contentView)
            }
        }

    // Mirror of placeTooltipBellow: shows the down arrow and pins the container's bottom to the
    // arrow's top.
    private fun placeTooltipAbove(xy: Pair<Int, Int>) =
        with(binding) {
            upArrow.visibility = View.GONE
            downArrow.visibility = View.VISIBLE
            ConstraintSet().let { constraints ->
                constraints.clone(contentView)
                constraints.clear(container.id, ConstraintSet.TOP)
                constraints.clear(container.id, ConstraintSet.BOTTOM)
                constraints.setGuidelineBegin(R.id.tooltipGuideX, xy.x())
                constraints.setGuidelineBegin(R.id.tooltipGuideY, xy.y())
                constraints.connect(container.id, ConstraintSet.BOTTOM, downArrow.id, ConstraintSet.TOP)
                constraints.applyTo(contentView)
            }
        }

    // A quarter of windowDimensions().second; for example, 2000 gives 500, and lowAnchor gives
    // 1500 for the same value.
    private fun upAnchor() =
        (activity.windowDimensions().second * 0.25F).toInt()

    private fun lowAnchor() =
        (activity.windowDimensions().second * 0.75F).toInt()

    // Like the other builder methods, it returns this dialog so calls can be chained before show.
    // An empty string hides the subtitle.
    public fun addSubTitle(subtitle: String): TooltipDialog =
        run {
            binding.subtitle.text = subtitle
            binding.subtitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            this@TooltipDialog
        }

    public fun addTitle(title: String): TooltipDialog = run {
        binding.title.text = title
        binding.title.visibility = if (title.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        this@TooltipDialog
    }

    public fun addBodyText(content: String): TooltipDialog = run {
        binding.bodyTxt.text = content
        binding.bodyTxt.visibility = if (content.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        this@TooltipDialog
    }

    public fun skipButtonText(buttonText: String): TooltipDialog = run {
        binding.skipButton.text = buttonText
        this@TooltipDialog
    }

    public fun actionButtonText(buttonText: String): TooltipDialog = run {
        binding.actionButton.text = buttonText
        this@TooltipDialog

    }

    // Only true installs a tap-to-dismiss listener on contentView; false changes nothing, so a
    // listener set earlier stays in place.
    public fun isCancellable(state: Boolean): TooltipDialog = run {
        if (state) {
            binding.contentView.setOnClickListener {
                doDismiss()
            }
        }
        this@TooltipDialog
    }
}
