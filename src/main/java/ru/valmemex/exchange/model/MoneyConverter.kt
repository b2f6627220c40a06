/*
 * Scales amount by to over from baseRate, so 10 from rate 2 to rate 4 gives 20; a zero rate gives
 * 0.
 */
package ru.valmemex.exchange.model

object MoneyConverter {
    fun convert(from: CurrencyRate, to: CurrencyRate, amount: Float): Float = if (from.baseRate == 0f || to.baseRate == 0f) 0f else amount * to.baseRate / from.baseRate
}
