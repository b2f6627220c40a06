/*
 * Checks that MoneyCalculator keeps one pending operation, which it applies to the next value
 * while each call returns the result so far.
 */
package ru.valmemex.exchange.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.valmemex.exchange.viewmodel.MoneyCalculator.Operation

class MoneyCalculatorTest {

    @Test
    fun pendingOperationAppliesToNextValueAndExecLeavesNothingPending() {
        val calculator = MoneyCalculator()
        assertEquals(5f, calculator.process(5f, Operation.Add))
        assertEquals(8f, calculator.process(3f, Operation.Mul))
        // 8 * 2 = 16; Exec leaves nothing pending, so 7 comes back unchanged.
        assertEquals(16f, calculator.process(2f, Operation.Exec))
        assertEquals(7f, calculator.process(7f, Operation.Sub))
        calculator.reset()
        // reset drops the pending Sub, so 4 starts fresh and Exec gives 4 / 2 = 2.
        assertEquals(4f, calculator.process(4f, Operation.Div))
        assertEquals(2f, calculator.process(2f, Operation.Exec))
    }
}
