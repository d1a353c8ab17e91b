package network

import java.io.IOException

/**
 * A failed request: an IOException, so OkHttp hands it to the caller from interceptors on any
 * thread. httpErrorMsg is what screens show.
 */
open class NetworkException(val httpErrorCode: Int, val httpErrorMsg: String) : IOException(httpErrorMsg)
