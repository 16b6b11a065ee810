/*
 * Extension helpers for Android views and windows. They read screen-coordinate anchors of a view
 * as (x, y) pairs from getLocationOnScreen, flatten a view tree, convert dp to pixels and read
 * display size and density. The suspend helpers turn one-shot callbacks into cancellable
 * coroutines: each registers a runnable, listener or observer, removes it before resuming, and
 * removes it again if the coroutine is cancelled.
 */
package com.syrira.realgreen.core.tool

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The listener stays registered for the view tree's lifetime. The count passed in is the number of
 * earlier layout passes, so the first call gets 0, the next 1, and so on.
 */
fun View.monitorRendering(onComplete: (renderCount: Int) -> Unit) {
	var layoutCount = 0

	viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			onComplete(layoutCount++)
		}
	})
}

// x anchor being leftmost pixel with yaxis at top
fun Pair<Int, Int>.x() = first

// y anchor being topmost pixel with yaxis at top
fun Pair<Int, Int>.y() = second

fun View.topLeft(): Pair<Int, Int> {
	val location = IntArray(2)

	getLocationOnScreen(location)

	return Pair(
		location[0],
		location[1]
	)
}

/**
 * Throws unless allowZero is true when width or height is 0, which is the case before layout. A
 * view at (10, 20) sized 100x50 gives (110, 70), one pixel past its right and bottom edges.
 */
fun View.bottomRight(allowZero: Boolean = false): Pair<Int, Int> {
	if (allowZero.not()) {
		if (height == 0 || width == 0) {
			throw RuntimeException("Zero height & width ruled out. Ensure the view is rendered or allow for zero")
		}
	}

	val location = IntArray(2)

	getLocationOnScreen(location)

	return Pair(
		location[0] + width,
		location[1] + height
	)
}

/**
 * Width is halved with integer division, so a 101-pixel-wide view at x = 10 gives x = 60.
 */
fun View.bottomCenter(allowZero: Boolean = false): Pair<Int, Int> {
	if (allowZero.not()) {
		if (height == 0 || width == 0) {
			throw RuntimeException("Zero height & width ruled out. Ensure the view is rendered or allow for zero")
		}
	}

	val location = IntArray(2)

	getLocationOnScreen(location)

	return Pair(
		location[0] + (width / 2),
		location[1] + height
	)
}

/**
 * A view at (10, 20) sized 100x50 gives (60, 45).
 */
fun View.center(allowZero: Boolean = false): Pair<Int, Int> {
	if (allowZero.not()) {
		if (height == 0 || width == 0) {
			throw RuntimeException("Zero height & width ruled out. Ensure the view is rendered or allow for zero")
		}
	}

	val location = IntArray(2)

	getLocationOnScreen(location)

	return Pair(
		location[0] + (width / 2),
		location[1] + (height / 2)
	)
}

fun View.topCenter(allowZero: Boolean = false): Pair<Int, Int> {
	if (allowZero.not()) {
		if (height == 0 || width == 0) {
			throw RuntimeException("Zero height & width ruled out. Ensure the view is rendered or allow for zero")
		}
	}

	val location = IntArray(2)

	getLocationOnScreen(location)

	return Pair(
		location[0] + (width / 2),
		location[1]
	)
}

// note that this is depth first extraction
fun ViewGroup.extractViewsFlat(): List<View> {
	// The list is seeded with the group itself, so each group comes before its descendants in the
	// result.
	val extracted = mutableListOf<View>(this)

	// The fold keeps adding to the same mutable list. Nested groups recurse and add themselves
	// followed by their subtree.
	return (0 until childCount)
		.map { index -> getChildAt(index) }
		.fold(extracted) { accumulated, current ->
			when (current) {
				is ViewGroup -> {
					accumulated.addAll(
						current.extractViewsFlat()
					)
					accumulated
				}

				is View -> {
					accumulated.add(
						current
					)
					accumulated
				}

				else -> accumulated
			}
		}
}

/**
 * Multiplies dp by the screen density and adds 0.5 so the truncation rounds positive values to the
 * nearest pixel. For example, 10 dp at density 2.625 gives 26.75, which becomes 26.
 */
fun Int.toPixels(context: Context) = (this * context.resources.displayMetrics.density + 0.5f).toInt()

suspend fun View.awaitAnimationFrame() {
	suspendCancellableCoroutine { continuation ->
		val runnable = Runnable {
			continuation.resume(Unit)
		}

		// Removing the posted runnable on cancellation keeps it from later resuming a cancelled
		// continuation.
		continuation.invokeOnCancellation {
			removeCallbacks(runnable)
		}

		postOnAnimation(runnable)
	}
}

suspend fun RecyclerView.awaitScrollEnd() {
	awaitAnimationFrame()

	// scrollState is read only after one animation frame has passed.
	if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
		// When the list is already idle, no listener is added. The function returns after a fixed
		// 100 ms.
		delay(100)

		return
	}

	suspendCancellableCoroutine { continuation ->
		val listener = object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)

				// The listener removes itself before resuming, so it resumes the continuation at
				// most once.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					recyclerView.removeOnScrollListener(
						this
					)

					continuation.resume(Unit)
				}
			}
		}

		continuation.invokeOnCancellation {
			removeOnScrollListener(
				listener
			)
		}

		addOnScrollListener(
			listener
		)
	}
}

suspend fun RecyclerView.awaitItemCount(minCount: Int) {
	// The adapter is read once here. The observer watches only this adapter, even if another one
	// is set later.
	val adapter = adapter ?: throw Exception("Adapter can't be null")

	// Returns at once when enough items already exist; after that the count is rechecked on each
	// full change or range insert.
	if (adapter.itemCount >= minCount) return

	suspendCancellableCoroutine { continuation ->
		val observer = object : RecyclerView.AdapterDataObserver() {
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				// Inserts reuse the onChanged count check. Other notifications, such as removals
				// or moves, do not trigger a check.
				onChanged()
			}

			override fun onChanged() {
				super.onChanged()

				if (adapter.itemCount >= minCount) {
					adapter.unregisterAdapterDataObserver(
						this
					)

					continuation.resume(Unit)
				}
			}
		}

		continuation.invokeOnCancellation {
			adapter.unregisterAdapterDataObserver(
				observer
			)
		}

		adapter.registerAdapterDataObserver(
			observer
		)
	}
}

/**
 * Reads the size of the content view, which is 0 by 0 until that view has been laid out.
 */
fun Activity.windowDimensions() = window.findViewById<View>(Window.ID_ANDROID_CONTENT).let { view ->
	Pair<Int, Int>(
		view.width,
		view.height
	)
}

fun Context.defaultDisplay(): Pair<Int, Int> {
	// Reads the size of the default display through the WindowManager system service.
	val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
	val point = Point()

	windowManager.getDefaultDisplay().getSize(
		point
	)

	return Pair<Int, Int>(
		point.x,
		point.y
	)
}

fun Window.displayMetricsDPI(): Pair<Float, Float> {
	val displayMetrics = DisplayMetrics()
	val windowManager = this.windowManager

	// Reads physical pixels per inch along each axis of the default display.
	windowManager.defaultDisplay.getMetrics(
		displayMetrics
	)

	val xDPI = displayMetrics.xdpi
	val yDPI = displayMetrics.ydpi

	return xDPI to yDPI
}

fun Window.displayMetricsPixels(): Pair<Int, Int> {
	val displayMetrics = DisplayMetrics()
	val windowManager = this.windowManager

	windowManager.defaultDisplay.getMetrics(
		displayMetrics
	)

	// These are the pixel dimensions reported by the default display's metrics.
	val width = displayMetrics.widthPixels
	val height = displayMetrics.heightPixels

	return width to height
}
