/*
 * Supplies the known currencies and their latest rates. Currencies are parsed from a bundled raw
 * JSON resource and rates are fetched through ExchangeApi. getCurrencyRates zips both into
 * CurrencyRate values and keeps the first emitted list in memory, and getCurrencyRate filters that
 * list for one code.
 */
package ru.valmemex.exchange.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.valmemex.exchange.R
import ru.valmemex.exchange.api.ExchangeApi
import ru.valmemex.exchange.model.Currency
import ru.valmemex.exchange.model.CurrencyRate
import ru.valmemex.exchange.model.RatesResponse

class RatesRepository(
    private val mContext: Context,
    private val mApiClient: ExchangeApi
) {

    /**
     * Set from the first list that getCurrencyRates emits; after that, every call returns it
     * without contacting the API.
     */
    private var mRates: List<CurrencyRate>? = null
    private var mCurrencies: List<Currency>? = null

    fun getCurrencies(): Observable<List<Currency>> {
        return mCurrencies?.let { Observable.just(it) } ?: run {
            // The resource is read on the caller's thread when getCurrencies is called, not when
            // the Observable is subscribed.
            val jsonResource = mContext.resources.openRawResource(R.raw.currencies)
                .bufferedReader()
                .use { it.readText() }

            // TypeToken keeps the element type so Gson builds Currency objects rather than untyped
            // maps.
            val listType = object : TypeToken<ArrayList<Currency>>() {}.type
            Observable.just<List<Currency>>(Gson().fromJson<List<Currency>>(jsonResource, listType).also {
                mCurrencies = it
            })
        }
    }

    /**
     * The return inside let leaves the function with the cached list, skipping the zip.
     */
    fun getCurrencyRates(): Observable<List<CurrencyRate>> = mRates?.let {
        return Observable.just(it)
    } ?: Observable.zip<List<Currency>, RatesResponse, List<CurrencyRate>>(
        getCurrencies(),
        getLatestRates(),
        BiFunction { currencies, rates ->
            currencies.map { CurrencyRate(it, rates.rates[it.code] ?: 0f) }
        }
    ).doOnNext {
        // Caches the mapped list, including rate 0f for any currency missing from the response.
        mRates = it
    }.doOnError {
        // The error is only logged here; it still reaches the subscriber.
        Log.e(RatesRepository::class.java.simpleName, it.toString())
    }

    /**
     * Emits nothing when the code is not among the known currencies.
     */
    fun getCurrencyRate(code: String): Observable<CurrencyRate> =
        getCurrencyRates().flatMapMaybe { list ->
            Maybe.fromCallable<CurrencyRate> { list.find { it.currency.code == code } }
        }

    private fun getLatestRates(): Observable<RatesResponse> {
        return mApiClient.getLatestRates()
    }

}
