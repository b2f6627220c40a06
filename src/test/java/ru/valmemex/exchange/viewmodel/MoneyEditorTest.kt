/*
 * Drives MoneyEditor through type, which feeds each result back as the next shown text, checking
 * when a new number starts, grouping, the fraction limit, and sign, back and clear. JUnit makes a
 * new editor for each test.
 */
package ru.valmemex.exchange.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.valmemex.exchange.viewmodel.MoneyEditor.Operation

class MoneyEditorTest {

    private val editor = MoneyEditor()

    private fun type(text: String, vararg operations: Operation) =
        operations.fold(text) { result, operation -> editor.process(result, operation) }

    @Test
    fun newNumberStartsAfterResetOnlyWithDigitZerosOrSeparator() {
        // A fresh editor replaces 1,000 with the first digit.
        assertEquals("78", type("1,000", Operation.Digit('7'), Operation.Digit('8')))
        editor.reset()
        assertEquals("0.5", type("78", Operation.Separator, Operation.Digit('5')))
        editor.reset()
        // Zeros on a new number append to 0 and stay a lone 0.
        assertEquals("0", type("78", Operation.Zeros(3)))
        editor.reset()
        // Sign does not start a new number, so it negates 78 and 5 is appended.
        assertEquals("-785", type("78", Operation.Sign, Operation.Digit('5')))
    }

    @Test
    fun digitsAreGroupedAndFractionIsLimited() {
        // Clear only ends the new-number state here, so later digits append to the given text.
        editor.process("0", Operation.Clear)
        assertEquals("7", type("0", Operation.Digit('7')))
        assertEquals("10,005", type("1,000", Operation.Digit('5')))
        assertEquals("12,000", type("12", Operation.Zeros(3)))
        // The second separator is ignored, and 7 would go past two fraction digits, so it is
        // dropped.
        assertEquals("-1,234.56", type("-123", Operation.Digit('4'), Operation.Separator, Operation.Digit('5'),
            Operation.Separator, Operation.Digit('6'), Operation.Digit('7')))
    }

    @Test
    fun signBackAndClearWorkOnShownText() {
        assertEquals("-12", type("12", Operation.Sign))
        assertEquals("12", type("-12", Operation.Sign))
        assertEquals("1,234", type("12,345", Operation.Back))
        assertEquals("12", type("12.", Operation.Back))
        // Removing 5 from -5 leaves only the sign, which turns into 0.
        assertEquals("0", type("-5", Operation.Back))
        assertEquals("0", type("5", Operation.Back))
        assertEquals("0", type("-1,234.5", Operation.Clear))
    }
}
