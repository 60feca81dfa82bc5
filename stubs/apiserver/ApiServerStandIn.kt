package apiserver

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's API server, on this machine's loopback: it receives the uploaded push
 * tokens and keeps each one with the session token that sent it.
 */
class ApiServerStandIn : AutoCloseable {

    data class Upload(val pushToken: String, val authorization: String?)

    val uploads = CopyOnWriteArrayList<Upload>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/push-token") { exchange ->
            val status = if (exchange.requestMethod == "POST") {
                val token = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                uploads += Upload(token, exchange.requestHeaders.getFirst("Authorization"))
                204
            } else {
                405
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    /** The base address to give the app. */
    val baseUrl: String get() = "http://${server.address.hostString}:${server.address.port}"

    override fun close() = server.stop(0)
}
