package http

import client.Request
import client.Response
import connection.RealConnection
import io.Sink
import io.Source

/**
 * One request/response exchange: writing the request, reading the response, and access to its
 * connection.
 */
interface HttpExchange {
    fun writeRequestHeaders(request: Request)

    fun flushRequest()

    fun finishRequest()

    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    fun reportedContentLength(response: Response): Long

    fun openResponseBody(response: Response): Source

    /**
     * Aborts the exchange from another thread.
     */
    fun cancel()

    fun getConnection(): RealConnection

    fun createRequestBody(request: Request, contentLength: Long): Sink
}
