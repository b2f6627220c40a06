/*
 * Runs CacheControlInterceptor in an OkHttpClient with a disk cache against MockWebServer and
 * expects three things: a cached body when the server is down, an exception on a 500 that still
 * frees its connection, and the connection error itself when nothing is cached.
 */
package ru.valmemex.exchange.api

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.net.ConnectException

class CacheControlInterceptorTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()
    /**
     * Lazy, because folder.root exists only once the rule has run, which happens after field
     * initialisers.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .cache(Cache(folder.root, 1024L * 1024))
            .addInterceptor(CacheControlInterceptor())
            .build()
    }

    private fun get() = client.newCall(Request.Builder().url(server.url("/latest.json")).build()).execute()

    @Test
    fun unreachableServerIsAnsweredFromStaleCache() {
        server.enqueue(MockResponse().setBody("rates"))
        get().use { it.body!!.string() }
        // The first body now lives only in the cache, so the second call can reach no server.
        server.shutdown()
        assertEquals("rates", get().use { it.body!!.string() })
    }

    @Test
    fun failedStatusReleasesItsConnectionForTheNextCall() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("error"))
        server.enqueue(MockResponse().setBody("rates"))
        assertThrows(RuntimeException::class.java) { get() }
        assertEquals("rates", get().use { it.body!!.string() })
        // The request index on a connection starts at 0, so 1 shows the second call reused the
        // failed call's connection.
        server.takeRequest()
        assertEquals(1, server.takeRequest().sequenceNumber)
    }

    @Test
    fun unreachableServerWithNothingCachedRethrowsItsError() {
        // Starting and then shutting down leaves a URL whose port refuses connections.
        server.start()
        server.shutdown()
        assertThrows(ConnectException::class.java) { get() }
    }
}
