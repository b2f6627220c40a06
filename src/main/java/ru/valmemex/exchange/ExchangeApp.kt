/*
 * Starts Koin when the app process is created, registering the settings, Retrofit, repository and
 * view-model modules with the application context, which lets definitions such as the OkHttp cache
 * resolve Context.
 */
package ru.valmemex.exchange

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.valmemex.exchange.di.repositoryModule
import ru.valmemex.exchange.di.retrofitModule
import ru.valmemex.exchange.di.settingsModule
import ru.valmemex.exchange.di.viewModelModule

class ExchangeApp : Application() {

    override fun onCreate() {
        super.onCreate()
        initKoin()
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@ExchangeApp)
            modules(listOf(settingsModule, retrofitModule, repositoryModule, viewModelModule))
        }
    }

}
