/*
 * Keeps an amount both as a Float and as formatted text, kept in step: setting amount reformats
 * the text through MoneyFormatter, while setting amountStr parses it back into the number. The
 * init block routes the constructor value through the amount setter so both forms start filled.
 */
package ru.valmemex.exchange.model

class MoneyAmount(currencyRate: CurrencyRate, amount: Float = 0f, isSelected: Boolean = false) {
    private var mAmount: Float = 0f
    private var mAmountStr: String = ""
    var amount: Float
        get() = mAmount
        set(value) {
            mAmount = value
            // The number keeps full precision while the text shows at most two fraction digits, so
            // 1.234f stays 1.234f but displays as 1.23 in an English locale.
            mAmountStr = MoneyFormatter.FORMATTER.format(value)
        }
    var amountStr: String
        get() = mAmountStr
        set(value) {
            mAmountStr = value
            tryParseAmount()
        }
    var currencyRate: CurrencyRate = currencyRate
    var isSelected: Boolean = isSelected
    var subtitle: String = ""

    private fun tryParseAmount() {
        try {
            // Text that fails to parse leaves the previous numeric amount in place while the text
            // itself still changes.
            mAmount = MoneyFormatter.FORMATTER.parse(mAmountStr).toFloat()  // parse from formatted text
        } catch (ex: Exception) {
        }
    }

    init {
        this.amount = amount
    }

    override fun equals(other: Any?): Boolean =
        other != null && other is MoneyAmount && amount == other.amount && amountStr == other.amountStr &&
                subtitle == other.subtitle && isSelected == other.isSelected && currencyRate == other.currencyRate

    override fun hashCode(): Int {
        var result = currencyRate.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountStr.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + if (isSelected) 0 else 1
        return result
    }
}
