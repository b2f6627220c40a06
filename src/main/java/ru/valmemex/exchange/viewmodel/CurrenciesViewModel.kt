/*
 * Fetches currencies from the repository on an IO thread and publishes each outcome on the main
 * thread to currenciesLiveData as an Event. loadData reports Loading, then Success or Error;
 * filter refetches and keeps only matching currencies. Every subscription joins one
 * CompositeDisposable that onCleared disposes.
 */
package ru.valmemex.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.valmemex.exchange.model.Currency
import ru.valmemex.exchange.repository.RatesRepository

class CurrenciesViewModel(private val mRatesRepository: RatesRepository) : ViewModel() {

    val currenciesLiveData = MutableLiveData<Event<List<Currency>>>()
    private val mDisposable = CompositeDisposable()

    fun loadData() {
        // doOnSubscribe sits below subscribeOn, so Loading is set on the calling thread, which
        // must be the main thread for a plain value assignment.
        mRatesRepository.getCurrencies()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { currenciesLiveData.value = Event.Loading() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currenciesLiveData.value = Event.Success(it)
                }, {
                    currenciesLiveData.value = Event.Error(it.message ?: "Error", it)
                })
                .also { mDisposable.add(it) }
    }

    fun filter(query: String) {
        // An empty query returns at once and leaves the current LiveData state unchanged.
        if (query.isEmpty()) return
        mRatesRepository.getCurrencies()
                .subscribeOn(Schedulers.io())
                .map { list ->
                    list.filter {
                        currencyMatch(it, query)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currenciesLiveData.value = Event.Success(it)
                }, {
                    currenciesLiveData.value = Event.Error(it.message ?: "Error", it)
                })
                .also { mDisposable.add(it) }
    }

    /**
     * Code matches by case-insensitive prefix and name by substring, so "us" matches code "USD".
     */
    private fun currencyMatch(currency: Currency, query: String): Boolean {
        return (currency.code.startsWith(query, true) ||
                currency.name.contains(query, true))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending requests so no callback writes after clearing.
        mDisposable.dispose()
    }
}
