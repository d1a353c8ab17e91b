package image.request

import android.graphics.drawable.Drawable

/** The result of an [ImageRequest] that was executed successfully. */
data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    /** The metadata for the successful request. */
    val metadata: Metadata,
) : ImageResult()
