/*
 * Narrows the surface callback to creation and destruction. Subclasses implement
 * scanSurfaceCreated and scanSurfaceDestroyed, which receive the holder as given, and size or
 * format changes are ignored.
 */
package com.syrira.realgreen.core.scan

import android.view.SurfaceHolder

abstract class ScanSurfaceHolder : SurfaceHolder.Callback {
    override fun surfaceChanged(surfaceHolder: SurfaceHolder?, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder?) {
        scanSurfaceDestroyed(surfaceHolder)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder?) {
        scanSurfaceCreated(surfaceHolder)
    }

    abstract fun scanSurfaceCreated(surfaceHolder: SurfaceHolder?)

    abstract fun scanSurfaceDestroyed(surfaceHolder: SurfaceHolder?)
}
