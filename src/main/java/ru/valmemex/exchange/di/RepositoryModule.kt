/*
 * Registers a single shared RatesRepository and MoneyRepository, each built from two dependencies
 * that Koin resolves by type.
 */
package ru.valmemex.exchange.di

import org.koin.dsl.module
import ru.valmemex.exchange.repository.MoneyRepository
import ru.valmemex.exchange.repository.RatesRepository

val repositoryModule = module {

    single {
        RatesRepository(get(), get())
    }

    single {
        MoneyRepository(get(), get())
    }

}
