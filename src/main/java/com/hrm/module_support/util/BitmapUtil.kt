/*
 * Writes the bitmap at full JPEG quality and returns where it landed, turning every failure into
 * null instead of an exception. ImageUtil and BitmapUtil are two thin objects that forward to the
 * same top-level function, so every caller saves in the same way.
 */
package com.hrm.module_support.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap as a JPEG into the gallery (Pictures) under the given name and returns its Uri,
 * or null when it could not be written. From Android 10 on through MediaStore, before that as a
 * file in the public Pictures folder (which needs WRITE_EXTERNAL_STORAGE).
 */
fun saveBitmap2Gallery(context: Context, bitmap: Bitmap, name: String): Uri? {
    val fileName = "$name.jpg"
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return null
            val out = context.contentResolver.openOutputStream(uri) ?: return null
            // use closes the stream even when compress throws.
            out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            uri
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!dir.exists() && !dir.mkdirs()) return null
            // An existing file with the same name is overwritten.
            val file = File(dir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The file already exists on disk at this point. The scan is what makes the gallery
            // list it.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            Uri.fromFile(file)
        }
    } catch (e: Exception) {
        // Any exception from either branch, including a refused write, is caught here, and the
        // caller only sees null.
        null
    }
}

/** The gallery save, as the mortgage result calls it. */
object ImageUtil {
    /**
     * The full package name is required here. Without it, the call would resolve to this member
     * itself and recurse until the stack overflows.
     */
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap, name: String): Uri? =
        com.hrm.module_support.util.saveBitmap2Gallery(context, bitmap, name)
}

/** The gallery save, as the pension and social insurance results call it. */
object BitmapUtil {
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap, name: String): Uri? =
        com.hrm.module_support.util.saveBitmap2Gallery(context, bitmap, name)
}
