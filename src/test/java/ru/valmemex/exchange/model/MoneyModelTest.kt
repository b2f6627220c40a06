/*
 * Checks MoneyConverter on simple rates and how MoneyAmount treats text that does not parse.
 */
package ru.valmemex.exchange.model

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyModelTest {

    private fun rate(baseRate: Float) = CurrencyRate(Currency("USD", "US Dollar", "United States", null), baseRate)

    @Test
    fun converterUsesBothRatesAndGivesZeroForZeroRate() {
        // 10 at rate 2 converted to rate 6 gives 10 * 6 / 2 = 30, and a zero rate on either side
        // gives 0.
        assertEquals(30f, MoneyConverter.convert(rate(2f), rate(6f), 10f))
        assertEquals(0f, MoneyConverter.convert(rate(0f), rate(6f), 10f))
        assertEquals(0f, MoneyConverter.convert(rate(2f), rate(0f), 10f))
    }

    @Test
    fun amountKeepsLastValidNumberWhenTextDoesNotParse() {
        val amount = MoneyAmount(rate(1f), 5f)
        amount.amountStr = "1,234.5"
        assertEquals(1234.5f, amount.amount)
        // A lone minus sign is kept as text while the number stays at 1234.5.
        amount.amountStr = "-"
        assertEquals(1234.5f, amount.amount)
        assertEquals("-", amount.amountStr)
    }
}
