/*
 * Registers one shared Settings built from a dependency Koin resolves.
 */
package ru.valmemex.exchange.di

import org.koin.dsl.module
import ru.valmemex.exchange.repository.Settings

val settingsModule = module {

    single {
        Settings(get())
    }

}
