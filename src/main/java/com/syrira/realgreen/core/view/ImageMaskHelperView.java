package com.syrira.realgreen.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrira.realgreen.core.R;

/**
 * Image View Helper that provides the ability to mask an image with a custom Drawable. To use this in an
 * XML layout, simply add the following...
 * <br>
 * <br>
 * &lt;com.syrira.realgreen.core.view.ImageMaskHelperView<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;xmlns:app="http://schemas.android.com/apk/res-auto"<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;android:id="@+id/your_image"<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;android:layout_width="wrap_content"<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;android:layout_height="wrap_content"<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;app:maskResource="@drawable/your_mask"<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;app:squareMask="true|false" /&gt; maskResource is stretched to the view's width.
 * <br>
 * <br>
 * Programatically... Calling <code>enableMask()</code> assumes the maskResource is
 * already defined. <br>
 * <Br>
 *
 */

public class ImageMaskHelperView extends AppCompatImageView {

    private static final String TAG = "ImageMaskHelperView";

    /**
     * DST_OUT keeps the image only where the mask is transparent, so opaque parts of the mask
     * shape erase the image beneath them.
     */
    private static final PorterDuffXfermode PORTER_DUFF_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    private Bitmap maskBitmap;
    private Paint maskPaint;
    private Canvas maskCanvas;

    private Bitmap drawableBitmap;
    private Paint drawablePaint;
    private Canvas drawableCanvas;

    // Performance optimization for invalidation
    private boolean invalidated = true;

    public ImageMaskHelperView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public ImageMaskHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public ImageMaskHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    /**
     * For internal and external reasons we need to keep a reference to the shape we are using for the mask
     */
    private Drawable shape;

    /**
     * Indicates if the shape used for the mask is square - know w/h will create a square image
     */
    private boolean square = false;

    /**
     * Flag for controlling drawing of the mask
     */
    private boolean isDrawingMaskEnabled;

    /**
     * Sets the square flag
     *
     * @param square
     */
    public void setSquare(boolean square) {
        this.square = square;
    }

    /**
     * @param context
     * @param attrs
     */
    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // Without attributes, square stays false and shape stays null.
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ImageMaskHelperView, defStyleAttr, 0);
            square = t.getBoolean(R.styleable.ImageMaskHelperView_squareMask, false);
            shape = t.getDrawable(R.styleable.ImageMaskHelperView_maskResource);
            t.recycle();
        }


        // FIT_CENTER is the ImageView default, so an unset scale type, or one set to FIT_CENTER,
        // becomes CENTER_CROP.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.BLACK);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#invalidate()
     */
    @Override
    public void invalidate() {
        // Marks the cached masked bitmap as stale so the next onDraw rebuilds it from the current
        // drawable.
        invalidated = true;
        super.invalidate();
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        createMaskCanvas(newWidth, newHeight, oldWidth, oldHeight);
    }

    public void enableMask() {
        isDrawingMaskEnabled = true;
        if (maskCanvas != null) {
            maskBitmap.eraseColor(Color.TRANSPARENT);
            paintMaskCanvas(maskCanvas, maskPaint, maskBitmap.getWidth(), maskBitmap.getHeight());
            invalidate();
        }
    }

    public void disableMask() {
        isDrawingMaskEnabled = false;
    }

    /**
     * Creates the required underlying data structures for a cached mask and drawing surface
     *
     * @param newWidth
     * @param newHeight
     * @param oldWidth
     * @param oldHeight
     */
    private void createMaskCanvas(int newWidth, int newHeight, int oldWidth, int oldHeight) {

        boolean hasSizeChanged = newWidth != oldWidth || newHeight != oldHeight;
        boolean isValidSize = newWidth > 0 && newHeight > 0;

        // Buffers are rebuilt only for a positive size, and only when none exist yet or the size
        // changed. A zero-sized layout keeps the previous buffers.
        if (isValidSize && (maskCanvas == null || hasSizeChanged)) {

            // Create elements for the mask
            maskCanvas = new Canvas();
            int maskHeight = (shape != null && shape.getIntrinsicHeight() > 0) ? shape.getIntrinsicHeight() : newHeight;
            maskBitmap = Bitmap.createBitmap(newWidth, maskHeight, Bitmap.Config.ARGB_8888); // This is to allow re-size w/o drawing deformities
            maskCanvas.setBitmap(maskBitmap);
            maskPaint.reset();

            // If enabled paint
            if (isDrawingMaskEnabled) {
                paintMaskCanvas(maskCanvas, maskPaint, newWidth, maskHeight);
            }


            // Create new drawing area
            drawableCanvas = new Canvas();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            drawableBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            drawableCanvas.setBitmap(drawableBitmap);
            drawablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            invalidated = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // in edit mode fall back to the default drawing
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // This is an offscreen layer the size of the view. It is restored in finally so the save
        // stack stays balanced even if drawing throws.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        try {
            if (invalidated) {
                Drawable drawable = getDrawable();

                if (drawable != null) {
                    // The flag is cleared only when there is a drawable. With none, nothing is
                    // drawn and the next pass tries again.
                    invalidated = false;
                    drawableBitmap.eraseColor(Color.TRANSPARENT);

                    Matrix matrix = getImageMatrix();
                    final int drawableSaveCount;
                    if (matrix == null) {
                        drawable.draw(drawableCanvas);
                    } else {
                        // The image matrix carries the scale type into the cached bitmap.
                        // Restoring the save count stops the matrix from compounding across
                        // redraws.
                        drawableSaveCount = drawableCanvas.getSaveCount();
                        drawableCanvas.save();
                        drawableCanvas.concat(matrix);
                        drawable.draw(drawableCanvas);
                        drawableCanvas.restoreToCount(drawableSaveCount);
                    }

                    drawablePaint.reset();
                    drawablePaint.setFilterBitmap(false);
                    drawablePaint.setXfermode(PORTER_DUFF_XFERMODE);
                    // The mask is anchored to the bottom edge. For example, with a view height of
                    // 300 and a shape height of 80, it is drawn at y = 220 and covers the bottom
                    // 80 pixels.
                    drawableCanvas.drawBitmap(maskBitmap, 0, getHeight() - maskBitmap.getHeight(), drawablePaint);
                }
            }

            // The cached bitmap is reused on every draw until invalidate() runs. The xfermode is
            // cleared so the copy to the screen is a plain draw.
            if (!invalidated) {
                drawablePaint.setXfermode(null);
                canvas.drawBitmap(drawableBitmap, 0, 0, drawablePaint);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occured while drawing " + getId(), e);
        } finally {
            canvas.restoreToCount(count);
        }
    }

    /**
     * This draws the drawable into the bitmap to be masked
     *
     * @param canvas
     * @param paint
     * @param newWidth
     * @param newHeight
     */
    protected void paintMaskCanvas(Canvas canvas, Paint paint, int newWidth, int newHeight) {
        if (shape != null) {
            // The shape is stretched to the full given width and height.
            shape.setBounds(0, 0, newWidth, newHeight);
            shape.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (square) {
            // The smaller measured side wins. For example, 400x300 becomes 300x300.
            int smallestDimension = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(smallestDimension, smallestDimension);
        }
    }
}
