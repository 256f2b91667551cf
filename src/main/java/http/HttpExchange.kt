/*
 * Lists what one HTTP exchange provides: writing request headers and a body sink, flushing and
 * finishing the request, reading response headers and body, reporting content length, cancelling,
 * and exposing its connection.
 */
package http

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Sink
import okio.Source

interface HttpExchange {
    fun writeRequestHeaders(request: Request)

    fun flushRequest()

    fun finishRequest()

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    fun reportedContentLength(response: Response): Long

    fun openResponseBody(response: Response): Source

    fun cancel()

    fun getConnection(): RealConnection

    fun createRequestBody(request: Request, contentLength: Long): Sink
}
