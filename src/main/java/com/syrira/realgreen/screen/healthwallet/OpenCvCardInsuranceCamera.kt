/*
 * Runs a landscape OpenCV camera preview and looks in each frame for the first outer contour whose
 * bounding box covers more than half the frame. It outlines that box on a copy of the frame and
 * remembers it. When the button is pressed, the latest full color frame becomes a bitmap, which is
 * cropped to the remembered box, saved as a JPEG in an app-private directory and returned through
 * the result intent. `colorMat` is written on the camera thread and read on the UI thread, and
 * both sides lock on the activity. The companion launches the screen and reads the saved image
 * back.
 */
package com.syrira.realgreen.screen.healthwallet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.CameraBridgeViewBase.CvCameraViewFrame
import org.opencv.android.CameraBridgeViewBase.CvCameraViewListener2
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.opencv.imgproc.Imgproc.CHAIN_APPROX_SIMPLE
import org.opencv.imgproc.Imgproc.Canny
import org.opencv.imgproc.Imgproc.GaussianBlur
import org.opencv.imgproc.Imgproc.RETR_EXTERNAL
import org.opencv.imgproc.Imgproc.boundingRect
import org.opencv.imgproc.Imgproc.dilate
import org.opencv.imgproc.Imgproc.findContours
import org.opencv.imgproc.Imgproc.getStructuringElement
import org.opencv.imgproc.Imgproc.rectangle

class OpenCvCardInsuranceCamera : AppCompatActivity(), CvCameraViewListener2 {
    companion object {
        const val IMAGE_FILE_NAME = "IMAGE_FILE_NAME"
        const val DIRECTORY_PATH = "DIRECTORY_PATH"
        const val TOKEN = "TOKEN"
        /**
         * Delay in milliseconds: 30000 means the screen finishes 30 seconds after each
         * `startCamera` call, whether or not a picture was taken.
         */
        const val TIME_OUT = 30000L

        /**
         * Stores the three strings under the same keys that `extractInitialData` requires;
         * `resultCode` is passed as the request code of `startActivityForResult`.
         */
        @JvmStatic
        fun start(
            fragment: Fragment,
            resultCode: Int,
            directoryPath: String,
            imageFileName: String,
            token: String
        ) {
            val intent = Intent(fragment.context, OpenCvCardInsuranceCamera::class.java)
            intent.putExtra(DIRECTORY_PATH, directoryPath)
            intent.putExtra(IMAGE_FILE_NAME, imageFileName)
            intent.putExtra(TOKEN, token)
            fragment.startActivityForResult(intent, resultCode)
        }

        /**
         * Writes a quality-100 JPEG into `name` inside the private directory from `getDir`,
         * replacing any earlier file. Errors are only printed, so the directory's absolute path is
         * returned even when nothing was written; the returned path is the directory's, not the
         * file's.
         */
        fun saveImage(
            context: Context,
            image: Bitmap,
            directoryPath: String,
            name: String
        ): String {
            val directory: File = context.getDir(directoryPath, Context.MODE_PRIVATE)
            val imageFile = File(directory, name)

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return directory.absolutePath
        }

        /**
         * A missing file makes `FileInputStream` throw, and that is not caught here; undecodable
         * data yields null. `use` closes the stream in both cases.
         */
        fun loadImage(context: Context, directoryPath: String, imageFileName: String): Bitmap? {
            val directory = context.getDir(directoryPath, Context.MODE_PRIVATE)
            val imageFile = File(directory, imageFileName)
            return FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
        }

        /**
         * Returns null unless both the directory and file name extras are present; these are the
         * keys `takePicture` puts on its result.
         */
        fun loadImageFromIntentData(context: Context, result: Intent): Bitmap? {
            result.getStringExtra(DIRECTORY_PATH)?.let { directoryPath ->
                result.getStringExtra(IMAGE_FILE_NAME)?.let { imageFileName ->
                    return loadImage(
                        context,
                        directoryPath,
                        imageFileName
                    )
                }
            }
            return null
        }
    }

    private lateinit var directoryPath: String
    private lateinit var imageFileName: String
    private lateinit var token: String

    /**
     * Last full RGBA frame, copied in `detectSquare` and converted in `takePicture`, both under
     * `synchronized(this)`. It is created only once the loader reports success.
     */
    private lateinit var colorMat: Mat
    internal lateinit var javaCameraView: CameraBridgeViewBase
    /**
     * Bounding box from the most recent frame that had a large enough contour; frames without one
     * leave it unchanged.
     */
    private var lastRect: Rect? = null
    /**
     * Annotated frame last handed to the camera view, kept so that it can be released when the
     * next frame replaces it.
     */
    private var lastResult: Mat? = null

    /**
     * On success, `colorMat` is allocated before the view is enabled, so the first frame already
     * has a destination to copy into. Any other status goes to the base callback.
     */
    internal var loader: BaseLoaderCallback = object : BaseLoaderCallback(this) {
        override fun onManagerConnected(status: Int) {
            when (status) {
                LoaderCallbackInterface.SUCCESS -> {
                    colorMat = Mat()
                    javaCameraView.enableView()
                }
                else -> {
                    super.onManagerConnected(status)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the stored language, or the device default, before the layout is inflated, so
        // the strings in the dialog use that locale.
        val key = PreferenceStore.getLocaleKey()
        val language = key?.languageCode
        val conf = Configuration()
        if (language != null) {
            val defaultLocale = Locale(language)
            conf.locale = defaultLocale
        } else {
            conf.locale = Locale.getDefault()
        }

        resources.updateConfiguration(conf, null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(R.layout.activity_capture_insurance_card_picture)

        javaCameraView = findViewById<View>(R.id.java_camera_view) as CameraBridgeViewBase
        javaCameraView.visibility = View.VISIBLE
        javaCameraView.setCvCameraViewListener(this)

        // `finish()` does not return from `onCreate`, so the button listener and the dialog are
        // still set up after a cancel.
        if (extractInitialData() == false) {
            setResult(RESULT_CANCELED)
            finish()
        }

        // subscribe buttons
        findViewById<View>(R.id.takeButton).setOnClickListener {
            takePicture()
        }

        DialogTool.showMessage(
            this,
            getString(R.string.scan_your_card),
            getString(R.string.make_sure_your_card_information_is_visible)
        )

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * True only when all three extras are present. The fields are assigned in order, so a partial
     * intent can leave some of them set and others not.
     */
    private fun extractInitialData(): Boolean {
        intent?.let {
            it.getStringExtra(DIRECTORY_PATH)?.let {
                directoryPath = it
                intent.getStringExtra(IMAGE_FILE_NAME)?.let {
                    imageFileName = it
                    intent.getStringExtra(TOKEN)?.let {
                        token = it
                        // all parameters read
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Permission is checked on every resume; when it is missing, the request uses code 5000
        // and the answer comes back through `onRequestPermissionsResult`.
        val context: Context = this.baseContext
        val isCameraGranted = PermissionsUtil.arePermissionsGranted(
            context,
            PermissionsUtil.PermissionValue.CAMERA
        )

        if (isCameraGranted) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                5000,
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This checks the actual permission state instead of `grantResults`. On denial the screen
        // finishes without setting a result, so the caller receives `RESULT_CANCELED`.
        val context: Context = this.baseContext
        val isCameraGranted = PermissionsUtil.arePermissionsGranted(
            context,
            PermissionsUtil.PermissionValue.CAMERA
        )

        if (isCameraGranted) {
            startCamera()
        } else {
            finish()
        }
    }

    private fun startCamera() {
        // `initDebug` tries the bundled native library; only if that fails does `initAsync` ask
        // the manager for version 3.4.1. Otherwise the success callback is called directly.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync("3.4.1", this, loader)
        } else {
            loader.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
        // close the camera screen after the timeout
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, TIME_OUT)
    }

    override fun onPause() {
        super.onPause()
        // Stopping the view leads to `onCameraViewStopped`, which frees `colorMat`; the next
        // `startCamera` allocates a new one.
        javaCameraView.disableView()
    }

    override fun onDestroy() {
        super.onDestroy()
        javaCameraView.disableView()
    }

    override fun onCameraViewStarted(width: Int, height: Int) {}

    override fun onCameraViewStopped() {
        colorMat.release()
    }

    override fun onCameraFrame(inputFrame: CvCameraViewFrame?): Mat? {
        // Any failure in detection is logged, and the raw RGBA frame is shown instead of the
        // annotated one.
        return try {
            detectSquare(inputFrame)
        } catch (t: Throwable) {
            L.e(t)
            inputFrame?.rgba()
        }
    }

    /**
     * Blurs the gray frame, finds edges, dilates them so that a card border forms one closed
     * outline, then extracts only the outer contours. It returns a clone of the color frame with
     * the chosen box drawn on it, or null when a frame part is missing.
     */
    private fun detectSquare(inputFrame: CvCameraViewFrame?): Mat? {
        if (inputFrame == null) {
            return null
        }
        val rgbaMat = inputFrame.rgba()
        if (rgbaMat != null) {
            // Copying under the lock keeps `takePicture` from converting a half-written frame.
            synchronized(this) { rgbaMat.copyTo(colorMat) }
        } else {
            return null
        }
        val intermediateMat: Mat? = inputFrame.gray()
        if (intermediateMat != null) {
            val gray = Mat()

            // Blur
            GaussianBlur(intermediateMat, gray, Size(5.0, 5.0), 2.0, 2.0)

            // Canny detector
            Canny(gray, gray, 100.0, 200.0)

            // Dilate
            val kernel = getStructuringElement(Imgproc.CV_SHAPE_RECT, Size(4.0, 4.0))
            // A 4x4 rectangular kernel thickens edges and closes small gaps left by the 100/200
            // Canny thresholds.
            dilate(gray, gray, kernel)

            // Find contours
            val contours = ArrayList<MatOfPoint>()
            val hierarchy = Mat()
            findContours(gray, contours, hierarchy, RETR_EXTERNAL, CHAIN_APPROX_SIMPLE)

            // Find the first contour covering enough of the frame
            val size = colorMat.size()
            val frameWidth = size.width
            val frameHeight = size.height
            val frameAreaCovering = 0.5
            // Half the frame area: for a 1280x720 frame the threshold is 1280*720*0.5 = 460800
            // pixels of bounding box.
            val frameThreshold = (frameWidth * frameHeight * frameAreaCovering)
            // Drawing on a clone keeps `colorMat`, the image that gets saved, free of the outline.
            val result = colorMat.clone()

            var indexWithMaxSquare = 0
            // The walk follows the contour list in hierarchy order and stops at the first box
            // above the threshold, which is not necessarily the largest.
            while (indexWithMaxSquare >= 0 && contours.isNotEmpty()) {
                val square = boundingRect(contours[indexWithMaxSquare])
                val area = square.area()

                // rectangle:
                if (area > frameThreshold) {
                    // Outline drawn 15 pixels thick; `lastRect` keeps the same box for cropping.
                    rectangle(result, square.tl(), square.br(), Scalar(0.0, 0.0, 255.0), 15)
                    lastRect = square
                    break
                } else {
                    // Element 0 of a hierarchy entry is the next contour at the same level; -1
                    // ends the loop when no box qualifies.
                    indexWithMaxSquare = hierarchy[0, indexWithMaxSquare][0].toInt()
                }
            }
            gray.release()
            kernel.release()
            hierarchy.release()
            contours.forEach { it.release() }
            // The previous annotated frame has already been drawn by the camera view.
            lastResult?.release()
            lastResult = result
            return result
        } else {
            return null
        }
    }

    /**
     * Converts the latest color frame, crops it to `lastRect`, saves it and returns the file
     * location with `RESULT_OK`.
     */
    private fun takePicture() {
        // Save bitmap as file
        var bitmap = synchronized(this) {
            // Returns from `takePicture` itself when no frame has been captured yet, so pressing
            // early does nothing.
            if (!::colorMat.isInitialized || colorMat.empty()) return
            val frame = Bitmap.createBitmap(
                colorMat.cols(),
                colorMat.rows(),
                Bitmap.Config.ARGB_8888
            )
            Utils.matToBitmap(colorMat, frame)
            frame
        }
        // cut by last rect
        lastRect?.let {
            val x = it.x
            val y = it.y
            val width = it.width
            val height = it.height
            // The crop needs the box to end strictly inside the bitmap. A 1280-wide frame with
            // x=100 and width=1180 reaches 1280, which is not less than 1280, so the full frame is
            // saved.
            if (((x + width) < bitmap.width) && ((y + height) < bitmap.height)) {
                bitmap = Bitmap.createBitmap(bitmap, x, y, width, height)
            }
        }

        // prepare intent
        val intent = Intent()
        // save data to file
        Companion.saveImage(
            baseContext,
            bitmap,
            directoryPath,
            imageFileName
        )
        // save file path to result intent
        intent.putExtra(IMAGE_FILE_NAME, imageFileName)
        // The caller gets the directory name given to `getDir`, not the absolute path, so
        // `loadImageFromIntentData` resolves the file again through `getDir`.
        intent.putExtra(DIRECTORY_PATH, directoryPath)
        intent.putExtra(TOKEN, token)

        // done
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
