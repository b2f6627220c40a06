package ru.valmemex.exchange.viewmodel

import ru.valmemex.exchange.model.MoneyFormatter

/**
 * Edits the text of an amount one key at a time, in MoneyFormatter's separators, so that
 * MoneyAmount parses the result back. After construction or reset the next digit, zeros or
 * separator starts a new number in place of the shown one.
 */
class MoneyEditor {

    /**
     * True until the first operation after construction or reset; only then does a digit, zeros or
     * separator throw away the shown text.
     */
    private var mNewNumber = true

    fun reset() {
        mNewNumber = true
    }

    fun process(amountStr: String, operation: Operation): String {
        // Sign, Back and Clear do not start a new number, so Sign right after reset negates the
        // shown amount ("78" becomes "-78").
        val startsNumber = operation is Operation.Digit || operation is Operation.Zeros || operation == Operation.Separator
        val text = if (mNewNumber && startsNumber) "0" else amountStr
        // Any operation ends the new-number state, so a digit after a leading Sign appends ("-78"
        // then 5 gives "-785").
        mNewNumber = false
        // Zeros(n) appends n zeros one at a time: "12" with Zeros(3) gives "12,000". On a lone "0"
        // each zero replaces the zero, so the text stays "0".
        return when (operation) {
            is Operation.Digit -> appendDigit(text, operation.digit)
            is Operation.Zeros -> (1..operation.count).fold(text) { result, _ -> appendDigit(result, '0') }
            Operation.Separator ->
                if (text.contains(MoneyFormatter.DECIMAL_SEPARATOR)) text else text + MoneyFormatter.DECIMAL_SEPARATOR
            Operation.Sign ->
                if (text.startsWith(MoneyFormatter.MINUS_SIGN)) text.substring(1) else MoneyFormatter.MINUS_SIGN + text
            // Back regroups what is left: "12,345" becomes "12,34" and then "1,234". "12." loses
            // only its separator.
            Operation.Back -> text.dropLast(1).let {
                // Nothing but the sign left means the number is gone.
                if (it.isEmpty() || it == MoneyFormatter.MINUS_SIGN.toString()) "0" else regroup(it)
            }
            Operation.Clear -> "0"
        }
    }

    private fun appendDigit(text: String, digit: Char): String {
        val separatorPos = text.indexOf(MoneyFormatter.DECIMAL_SEPARATOR)
        if (separatorPos != -1) {
            // Digits past the fraction limit are ignored.
            val fractionLength = text.length - separatorPos - 1
            // Fraction digits are never grouped. Once FRACTION_CHARS_COUNT of them are present,
            // further digits leave the text unchanged.
            return if (fractionLength < MoneyFormatter.FRACTION_CHARS_COUNT) text + digit else text
        }
        // A lone zero is replaced by the digit.
        val isLoneZero = text.removePrefix(MoneyFormatter.MINUS_SIGN.toString()) == "0"
        // Comparing without the sign lets "-0" plus 5 give "-5", so the sign is kept.
        return regroup((if (isLoneZero) text.dropLast(1) else text) + digit)
    }

    /**
     * Puts GROUP_SEPARATOR between every GROUP_CHARS_COUNT digits of the integer part.
     */
    private fun regroup(text: String): String {
        val sign = if (text.startsWith(MoneyFormatter.MINUS_SIGN)) MoneyFormatter.MINUS_SIGN.toString() else ""
        val separatorPos = text.indexOf(MoneyFormatter.DECIMAL_SEPARATOR)
        // Old group separators are stripped first, so every change regroups from scratch.
        val integerPart = (if (separatorPos == -1) text else text.substring(0, separatorPos))
            .removePrefix(sign)
            .replace(MoneyFormatter.GROUP_SEPARATOR.toString(), "")
        // Reversing before chunking counts the groups from the ones digit: "12345" becomes
        // "54321", then "543,21", then "12,345".
        val grouped = integerPart.reversed().chunked(MoneyFormatter.GROUP_CHARS_COUNT)
            .joinToString(MoneyFormatter.GROUP_SEPARATOR.toString()).reversed()
        // The fraction is appended with its separator as typed, so a trailing "." survives.
        return sign + grouped + (if (separatorPos == -1) "" else text.substring(separatorPos))
    }

    sealed class Operation {
        class Digit(val digit: Char) : Operation()
        class Zeros(val count: Int) : Operation()
        object Separator : Operation()
        object Sign : Operation()
        object Back : Operation()
        object Clear : Operation()
    }
}
