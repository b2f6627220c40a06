/*
 * Declares the Koin module that creates the two view models, resolving RatesRepository for both
 * and MoneyRepository only for MainViewModel from the container.
 */
package ru.valmemex.exchange.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.valmemex.exchange.repository.MoneyRepository
import ru.valmemex.exchange.repository.RatesRepository
import ru.valmemex.exchange.viewmodel.CurrenciesViewModel
import ru.valmemex.exchange.viewmodel.MainViewModel

val viewModelModule = module {
    viewModel { MainViewModel(get<RatesRepository>(), get<MoneyRepository>()) }
    viewModel { CurrenciesViewModel(get<RatesRepository>()) }
}
