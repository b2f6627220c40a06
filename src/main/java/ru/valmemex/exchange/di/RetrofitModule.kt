/*
 * Builds a single shared OkHttp client, Retrofit instance and ExchangeApi, each built from the one
 * before it, and the client keeps a disk cache in the app cache directory.
 */
package ru.valmemex.exchange.di

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.valmemex.exchange.api.CacheControlInterceptor
import ru.valmemex.exchange.api.ExchangeApi

val retrofitModule = module {

    single {
        val context = get<Context>()
        val cacheDir = context.cacheDir
        // Size limit of 1024 * 1024 * 10 = 10,485,760 bytes.
        val cache = Cache(cacheDir, 1024L * 1024 * 10)

        // Registered as an application interceptor so its offline retry is served from the cache,
        // while the network logger only sees requests that reach the network.
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(CacheControlInterceptor())
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
            .build()
    }

    single {
        Retrofit.Builder()
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(System.getProperty("exchange.api.url", "https://openexchangerates.org/api/"))
            .build()
    }

    single {
        val retrofit = get<Retrofit>()
        retrofit.create(ExchangeApi::class.java)
    }

}
