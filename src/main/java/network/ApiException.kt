package network

/**
 * An HTTP answer other than 200, or a transport failure, as ResponseDecodeInterceptor reports it.
 */
class ApiException @JvmOverloads constructor(code: Int, msg: String, val url: String = "") :
    NetworkException(code, msg)
