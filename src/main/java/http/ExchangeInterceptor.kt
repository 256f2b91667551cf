package http

import okhttp3.Interceptor
import okhttp3.Response
import okio.buffer
import java.net.ProtocolException
import util.Util

/** This is the last interceptor in the chain. It makes a network call to the server. */
internal class ExchangeInterceptor(
        private val forWebSocket: Boolean
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // The chain must already carry an exchange; the !! throws if it does not.
        val exchange = realChain.exchange()!!
        val request = realChain.request()
        val requestBody = request.body()
        // Taken before the headers are written and reported as sentRequestAtMillis.
        val sentRequestMillis = System.currentTimeMillis()

        exchange.writeRequestHeaders(request)

        // Ensures responseHeadersEnd is reported only once, whichever path reads the headers.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method()) && requestBody != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response) without ever transmitting the request body.
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                exchange.flushRequest()
                responseBuilder = exchange.readResponseHeaders(true)
                exchange.responseHeadersEnd()
                invokeStartEvent = false
            }

            // A null builder means no early response was read, so the body is still sent.
            if (responseBuilder == null) {
                if (requestBody.isDuplex()) {
                    // Prepare a duplex body so that the application can send a request body later.
                    exchange.flushRequest()
                    val bufferedRequestBody = exchange.createRequestBody(request, true).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    // Only non-duplex bodies are closed here; a duplex body stays open for the
                    // application to keep writing.
                    bufferedRequestBody.close()
                }
            } else {
                exchange.noRequestBody()
                if (!exchange.getConnection().isMultiplexed) {
                    // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1.1
                    // connection from being reused. Otherwise we're still obligated to transmit the
                    // request body to leave the connection in a consistent state.
                    exchange.noNewExchanges()
                }
            }
        } else {
            exchange.noRequestBody()
        }

        // Duplex requests are left unfinished because their body may still be streaming.
        if (requestBody == null || !requestBody.isDuplex()) {
            exchange.finishRequest()
        }

        if (responseBuilder == null) {
            // The !! means a non-continue read must always yield headers.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersEnd()
                invokeStartEvent = false
            }
        }
        var response = responseBuilder
            .request(request)
            .handshake(exchange.getConnection().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
        var code = response.code()
        if (code == 100) {
            // Server sent a 100-continue even though we did not request one. Try again to read the
            // actual response status.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersEnd()
            }
            response = responseBuilder
                .request(request)
                .handshake(exchange.getConnection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            code = response.code()
        }

        // Reported after the headers are final and before the body is opened.
        exchange.responseReceived(response)

        response = if (forWebSocket && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            response.newBuilder().body(Util.EMPTY_RESPONSE).build()
        } else {
            response.newBuilder().body(exchange.openResponseBody(response)).build()
        }

        // A "Connection: close" on either side keeps the connection out of any later exchange.
        if ("close".equals(response.request().header("Connection"), ignoreCase = true) ||
            "close".equals(response.header("Connection"), ignoreCase = true)) {
            exchange.noNewExchanges()
        }

        // A 204 or 205 must carry no body; an unknown length (-1) passes, while a length of 12
        // throws.
        if ((code == 204 || code == 205) && (response.body()?.contentLength() ?: -1L) > 0L) {
            throw ProtocolException(
                "HTTP $code had non-zero Content-Length: ${response.body()?.contentLength()}")
        }
        return response
    }
}
