/*
 * Streams a URL into a file on a new Thread, using NetworkManager's shared client, so that
 * client's interceptors also apply to the download. Bytes are copied in 8 KB chunks, and
 * onProgress gets the running offset after each chunk. Any exception, including a missing body,
 * ends in failed with its message, on the worker thread, and then no final done = true call is
 * made.
 */
package app.network.interceptor

import android.content.ContentResolver
import okhttp3.Request
import java.io.File

/**
 * Downloads a file with the app's HTTP client on a background thread, reporting progress as it
 * goes (off the UI thread) and once more with done = true at the end.
 */
object FileDownloader {

    interface DownloadCallback {
        fun failed(msg: String?)
        fun onProgress(currentOffset: Long, totalLength: Long, done: Boolean)
    }

    @JvmStatic
    fun download(contentResolver: ContentResolver, url: String, file: File, callback: DownloadCallback) {
        Thread {
            try {
                val request = Request.Builder().url(url).build()
                NetworkManager.INSTANCE.client.newCall(request).execute().use { response ->
                    val body = response.body ?: throw IllegalStateException("empty body")
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    var offset = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                offset += read
                                // When the server sends no length, contentLength is -1, so the
                                // reported total equals the offset. With 3000 bytes read, the call
                                // is (3000, 3000, false).
                                callback.onProgress(offset, if (total > 0) total else offset, false)
                            }
                        }
                    }
                    callback.onProgress(offset, if (total > 0) total else offset, true)
                }
            } catch (e: Exception) {
                callback.failed(e.message)
            }
        }.start()
    }
}
