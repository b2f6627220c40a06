/*
 * Builds the amount list for the user's chosen currencies by zipping the rate list from
 * RatesRepository with the code list read from Settings. The result keeps the order of the chosen
 * codes and flags only the first entry. setSelectedCurrencies writes a new selection back on the
 * io scheduler.
 */
package ru.valmemex.exchange.repository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.valmemex.exchange.model.CurrencyRate
import ru.valmemex.exchange.model.MoneyAmount

class MoneyRepository (
    private val mSettings: Settings,
    private val mRatesRepository: RatesRepository
) {

    companion object {
        /**
         * Every MoneyAmount produced by getMoneyAmounts starts at this amount.
         */
        private const val DEFAULT_AMOUNT = 1000f
    }

    fun getMoneyAmounts(): Observable<List<MoneyAmount>> = Observable.zip(
            mRatesRepository.getCurrencyRates(),
            getSelectedCurrencies(),
            BiFunction<List<CurrencyRate>, List<String>, List<MoneyAmount>> { currencyRates, selectedCurrencies ->
                val selectedCurrencyRates = selectedCurrencies.mapNotNull { selectedCurrency ->
                    currencyRates.find { it.currency.code == selectedCurrency }
                }
                // Only index 0 gets true, so the first surviving selected currency is the flagged
                // one.
                selectedCurrencyRates.mapIndexed { index, currencyRate -> MoneyAmount(
                    currencyRate,
                    DEFAULT_AMOUNT,
                    index == 0
                ) }
            }
    )

    fun setSelectedCurrencies(codes: List<String>) {
        // Returns at once and discards the result, so callers cannot tell when or whether the
        // write finished.
        Observable.fromCallable { mSettings.setSelectedCurrencies(codes) }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun getSelectedCurrencies(): Observable<List<String>> {
        // fromCallable defers the preference read until zip subscribes.
        return Observable.fromCallable { mSettings.getSelectedCurrencies() }
    }

}
