/*
 * Checks the default currency selection Settings returns under Robolectric for two device locales.
 */
package ru.valmemex.exchange.repository

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        // Koin is global, so it is stopped before the next test's application starts it again.
        stopKoin()
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun defaultsPutDeviceCurrencyFirstWhenTheyLackIt() {
        assertEquals(listOf("GBP", "USD", "EUR", "RUB"), Settings(RuntimeEnvironment.getApplication()).getSelectedCurrencies())
    }

    @Test
    fun defaultsKeepTheirOrderWhenTheyHoldDeviceCurrency() {
        assertEquals(listOf("USD", "EUR", "RUB"), Settings(RuntimeEnvironment.getApplication()).getSelectedCurrencies())
    }
}
