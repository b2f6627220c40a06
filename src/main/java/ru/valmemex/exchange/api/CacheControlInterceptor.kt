/*
 * Tries the network first; if the call throws or returns a non-2xx status, it retries the same
 * request forcing an answer from OkHttp's cache, accepting entries up to 28 days stale, and
 * rethrows the first error when that also fails.
 */
package ru.valmemex.exchange.api

import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var error: Throwable? = null
        try {
            val response = chain.proceed(request)
            if (response.isSuccessful) return response

            error = RuntimeException("${response.code} ${response.message}")
            // Closed before the second proceed so the failed body is released.
            response.close()
        } catch (e: Exception) {
            error = e
        }

        // offline cache
        val cachedRequest = request.newBuilder()
            .header(
                "Cache-Control",
                "public, only-if-cached, max-stale=${60 * 60 * 24 * 28}"
            )
            .build()
        val response = chain.proceed(cachedRequest)

        // A cache miss under only-if-cached comes back from OkHttp as an unsuccessful 504, so
        // execution falls through to rethrow.
        if (response.isSuccessful) return response
        response.close()

        throw error!!
    }

}
