/*
 * Turns every non-200 HTTP response that has a body into an ApiException carrying a status code, a
 * message and the request URL, and passes 200 responses and bodiless responses through unchanged.
 * A failure in chain.proceed becomes an ApiException with code 5000 and a fixed message. For other
 * codes the whole body is buffered, gunzipped when Content-Encoding says gzip, decoded with the
 * declared charset or UTF-8, and thrown as the message. A DetailStatusCode header, when present,
 * replaces the HTTP code.
 */
package app.network.interceptor

import network.ApiException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.StandardCharsets

class ResponseDecodeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestUrl: String = request.url.toString()
        var originResponse: Response
        try {
            // Any exception from the rest of the chain, IOException included, is replaced by code
            // 5000, so the original cause is not passed on.
            originResponse = chain.proceed(request)
        } catch (e: Exception) {
            throw ApiException(
                5000,
                "请求错误，请稍候再试",
                requestUrl
            )
        }

        val originResponseBody = originResponse.body
        if (originResponseBody != null) {
            originResponseBody.contentLength()
            val source = originResponseBody.source()
            // Pulls the entire body into the source's buffer so it can be cloned below, which
            // holds large bodies in memory.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer()
            val contentEncoding = originResponse.headers.get("Content-Encoding")
            if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                // Decompresses a clone, so the bytes in the response's own buffer stay unread for
                // whoever consumes the response.
                val gzippedResponseBody = GzipSource(buffer.clone())
                buffer = gzippedResponseBody.use { gzip ->
                    Buffer().apply {
                        writeAll(gzip)
                    }
                }
            }
            val contentType = originResponseBody.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            when (originResponse.code) {
                // Only 200 passes; other success codes such as 201 fall to the else branch and
                // throw.
                200 -> {
                    return originResponse
                }
                // 204 and 205 both throw with an empty message and the HTTP code unchanged.
                204 -> {
                    throw ApiException(
                        originResponse.code,
                        "",
                        requestUrl,
                    )
                }
                205 -> {
                    throw ApiException(
                        originResponse.code,
                        "",
                        requestUrl
                    )
                }
                else -> {
                    // Reads from a clone, leaving the buffered bytes in place.
                    val dataResponse = buffer.clone().readString(charset)
                    var statusCode: Int = originResponse.code
                    // The server may report a more specific status in this header
                    val detailCode: String? = originResponse.header("DetailStatusCode")
                    if (detailCode != null && !detailCode.isBlank()) {
                        // A header value that is not a number makes toInt throw
                        // NumberFormatException instead of the ApiException.
                        statusCode = detailCode.toInt()
                    }
                    throw ApiException(
                        statusCode,
                        dataResponse,
                        requestUrl
                    )
                }
            }
        } else {
            return originResponse
        }
    }
}
