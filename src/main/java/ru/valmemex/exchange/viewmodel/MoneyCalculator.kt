/*
 * Chains Float arithmetic between calls, keeping a running value and at most one pending
 * operation.
 */
package ru.valmemex.exchange.viewmodel

class MoneyCalculator {

    private var mValue: Float = 0F
    private var mOperation: Operation? = null

    fun reset() {
        mValue = 0F
        mOperation = null
    }

    /**
     * process(5, Add) stores 5 and returns it. A following process(3, Exec) returns 8, and Exec is
     * never kept as pending.
     */
    fun process(value: Float, operation: Operation): Float {
        val oper = mOperation
        if (oper != null) {
            mValue = when (oper) {
                Operation.Add -> mValue + value
                Operation.Sub -> mValue - value
                Operation.Mul -> mValue * value
                Operation.Div -> mValue / value
                else -> mValue
            }
            mOperation = null
        } else {
            mValue = value
        }
        if (operation != Operation.Exec) mOperation = operation

        return mValue
    }

    sealed class Operation {
        object Add : Operation()
        object Sub : Operation()
        object Mul : Operation()
        object Div : Operation()
        object Exec : Operation()
    }
}
