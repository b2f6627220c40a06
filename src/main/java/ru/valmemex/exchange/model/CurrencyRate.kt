/*
 * Pairs a Currency with the baseRate that MoneyConverter scales amounts by.
 */
package ru.valmemex.exchange.model

data class CurrencyRate(
    val currency: Currency,
    val baseRate: Float
)
