/*
 * Keeps a list of currency amounts, one marked as the base, in moneyLiveData, wrapped as Loading,
 * Success or Error events. loadData fetches the list from MoneyRepository on an io thread and
 * publishes it on the main thread. Every later change reads and mutates the current Success list.
 * Keypad buttons go either to MoneyEditor, which edits the base amount's text, or to
 * MoneyCalculator, which does arithmetic on its float value; after either one, every other amount
 * is reconverted from the base. Swipes and currency picks rebuild the list and store its currency
 * codes through MoneyRepository, and onCleared disposes every subscription held in mDisposable.
 */
package ru.valmemex.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.valmemex.exchange.model.Currency
import ru.valmemex.exchange.model.CurrencyRate
import ru.valmemex.exchange.model.MoneyAmount
import ru.valmemex.exchange.model.MoneyConverter
import ru.valmemex.exchange.repository.MoneyRepository
import ru.valmemex.exchange.repository.RatesRepository
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.min

class MainViewModel(
        private val mRatesRepository: RatesRepository,
        private val mMoneyRepository: MoneyRepository
) : ViewModel() {

    private val mEditor = MoneyEditor()
    private val mCalculator = MoneyCalculator()
    val moneyLiveData = MutableLiveData<Event<List<MoneyAmount>>>()
    private val mDisposable = CompositeDisposable()

    fun loadData() {
        // A second call while a list is loaded keeps the current list, amounts and selection
        // untouched.
        if (moneyLiveData.value is Event.Success) return
        val observable = mMoneyRepository.getMoneyAmounts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // loadData, where setting value directly is allowed.
                    moneyLiveData.value = Event.Loading()
                }
                .observeOn(AndroidSchedulers.mainThread())
        mDisposable.add(
                observable.subscribe(
                        {
                            // Subtitles and converted amounts are filled in from the selected item
                            // before the list is published.
                            updateSubtitles(it)
                            updateAmounts(it)
                            updateLiveData(it)
                        },
                        {
                            // An error replaces whatever event was held, so the list is gone until
                            // a new Success is set.
                            moneyLiveData.value = Event.Error(it.message ?: "Error", it)
                        }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        mDisposable.dispose()
    }

    /**
     * Yields null until a list has loaded, so keypad input before then is ignored.
     */
    private fun getSelectedMoneyAmount(): MoneyAmount? {
        val dataSet = moneyLiveData.value
        return when (dataSet) {
            is Event.Success -> dataSet.data.find { it.isSelected }
            else -> null
        }
    }

    fun setSelectedMoneyAmount(moneyAmount: MoneyAmount) {
        val dataSet = moneyLiveData.value
        when (dataSet) {
            is Event.Success -> {
                val list = dataSet.data
                list.forEach {
                    // Exactly the items equal to the argument become selected, and all others are
                    // cleared.
                    it.isSelected = it == moneyAmount
                }
                updateSubtitles(list)
                updateLiveData(list)
                // Pending typing and any pending arithmetic are dropped so they do not carry over
                // to the new base currency.
                mEditor.reset()
                mCalculator.reset()
            }
            else -> {}
        }
    }

    fun onButtonClick(buttonText: String) {
        // Any text not listed here is ignored.
        when (buttonText) {
            "±" -> execEditor(MoneyEditor.Operation.Sign)
            "000" -> execEditor(MoneyEditor.Operation.Zeros(3))
            "." -> execEditor(MoneyEditor.Operation.Separator)
            "B" -> execEditor(MoneyEditor.Operation.Back)
            "C" -> execEditor(MoneyEditor.Operation.Clear)
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> execEditor(MoneyEditor.Operation.Digit(buttonText[0]))

            "+" -> execCalculator(MoneyCalculator.Operation.Add)
            "-" -> execCalculator(MoneyCalculator.Operation.Sub)
            "×" -> execCalculator(MoneyCalculator.Operation.Mul)
            "÷" -> execCalculator(MoneyCalculator.Operation.Div)
            "=" -> execCalculator(MoneyCalculator.Operation.Exec)
        }
    }

    private fun execEditor(operation: MoneyEditor.Operation) {
        getSelectedMoneyAmount()?.let { moneyAmount ->
            if (operation is MoneyEditor.Operation.Clear) mCalculator.reset()
            val newAmountStr = mEditor.process(moneyAmount.amountStr, operation)
            // The others are reconverted only when the editor actually changed the text.
            if (moneyAmount.amountStr != newAmountStr) {
                moneyAmount.amountStr = newAmountStr
                recalcAmounts()
            }
        }
    }

    private fun execCalculator(operation: MoneyCalculator.Operation) {
        getSelectedMoneyAmount()?.let { moneyAmount ->
            mEditor.reset()
            // The calculator works on the float amount, not on amountStr.
            val newAmount = mCalculator.process(moneyAmount.amount, operation)
            if (moneyAmount.amount != newAmount) {
                moneyAmount.amount = newAmount
                recalcAmounts()
            }
        }
    }

    private fun updateSubtitles(newList: List<MoneyAmount>) {
        val baseMoney = newList.find { it.isSelected }
        if (baseMoney != null) {
            newList.forEach {
                if (it == baseMoney) {
                    // The base item shows only its own code.
                    it.subtitle = it.currencyRate.currency.code
                } else {
                    val convertValue = MoneyConverter.convert(baseMoney.currencyRate, it.currencyRate, 1f)
                    // Smaller rates get more decimal places, at least two
                    val decimalsCount = (-ceil(log10(convertValue)).toLong()).coerceAtLeast(0L) + 2
                    // The precision comes from the line above. A rate of 0.013 gives ceil(log10) =
                    // -1, so 1 + 2 = 3 decimals ("0.013"). A rate of 75 gives 2, clamped to 0, so
                    // 2 decimals.
                    it.subtitle = "1 %s = %.${decimalsCount}f %s".format(baseMoney.currencyRate.currency.code, convertValue, it.currencyRate.currency.code)
                }
            }
        }
    }

    private fun updateAmounts(newList: List<MoneyAmount>) {
        val baseMoney = newList.find { it.isSelected }
        if (baseMoney != null) {
            newList.forEach {
                if (it != baseMoney) {
                    // Each non-base amount is the base amount converted at the pair's rates.
                    it.amount = MoneyConverter.convert(baseMoney.currencyRate, it.currencyRate, baseMoney.amount)
                }
            }
        }
    }

    private fun updateLiveData(newList: List<MoneyAmount>) {
        moneyLiveData.value = Event.Success(newList)
    }

    private fun recalcAmounts() {
        val dataSet = moneyLiveData.value
        when (dataSet) {
            is Event.Success -> {
                // Rates are unchanged here, so the subtitles are left as they are.
                updateAmounts(dataSet.data)
                updateLiveData(dataSet.data)
            }
            else -> {}
        }
    }


    fun onItemSwiped(position: Int) {
        val dataSet = moneyLiveData.value
        when (dataSet) {
            is Event.Success -> {
                val newList = dataSet.data.toMutableList()
                // position must be a valid index in the current list.
                val removedItem = newList.removeAt(position)
                // A removed base passes selection to the item now at the same index, or to the
                // last one. Example: removing index 2 of 3 leaves size 2, and min(1, 2) = 1.
                if (removedItem.isSelected && newList.isNotEmpty()) newList[min(newList.size - 1, position)].isSelected = true
                saveCurrencies(newList)
                updateSubtitles(newList)
                updateLiveData(newList)
            }
            else -> {}
        }
    }

    /**
     * A position of -1 appends the currency, as handled in replaceCurrencyRate.
     */
    fun onCurrencySelected(position: Int, currency: Currency) {
        mDisposable.add(
                mRatesRepository.getCurrencyRate(currency.code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ currencyRate ->
                            replaceCurrencyRate(position, currencyRate)
                        }, {
                            moneyLiveData.value = Event.Error(it.message ?: "Error", it)
                        })
        )
    }

    private fun replaceCurrencyRate(position: Int, currencyRate: CurrencyRate) {
        val dataSet = moneyLiveData.value
        if (dataSet is Event.Success) {
            val oldList = dataSet.data
            // -1 always passes this check, even on an empty list; positions at or beyond the size
            // are dropped without change.
            if (oldList.size > position) {
                val newList = oldList.toMutableList()
                if (position != -1) {
                    val oldMoneyAmount = oldList[position]
                    // The amount and selection are kept, and updateAmounts then reconverts the
                    // other items from the base.
                    newList[position] = MoneyAmount(currencyRate, oldMoneyAmount.amount, oldMoneyAmount.isSelected)
                } else {
                    // The new entry starts unselected; updateAmounts then replaces its 0 with the
                    // base amount converted.
                    newList.add(MoneyAmount(currencyRate, 0f, false))
                }
                saveCurrencies(newList)
                updateSubtitles(newList)
                updateAmounts(newList)
                updateLiveData(newList)
            }
        }
    }

    private fun saveCurrencies(newList: List<MoneyAmount>) {
        // The codes are stored in the list's display order.
        val codes = newList.map { it.currencyRate.currency.code }
        mMoneyRepository.setSelectedCurrencies(codes)
    }
}
