/*
 * Builds a timestamped JPEG path in the app's external pictures directory and returns a Uri for
 * it.
 */
package com.syrira.realgreen.core.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

object UriUtil {

    fun getFileUri(context: Context): Uri {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_" + System.currentTimeMillis() + ".jpeg")
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> Uri.fromFile(file)
            else -> FileProvider.getUriForFile(context, context.packageName.toString() + ".provider", file)
        }
    }

}
