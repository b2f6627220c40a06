/*
 * Declares the latest-rates call as an RxJava Observable, sending a request header that accepts
 * cached responses up to an hour old.
 */
package ru.valmemex.exchange.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import ru.valmemex.exchange.model.RatesResponse

interface ExchangeApi {

    @Headers("Cache-Control: public, max-age=${60 * 60}")
    @GET("latest.json?app_id=YOUR_APP_ID")
    fun getLatestRates(): Observable<RatesResponse>

}
