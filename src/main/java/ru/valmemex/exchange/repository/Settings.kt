/*
 * Stores the selected currency codes as one comma-joined string in app-private SharedPreferences.
 * When nothing usable is stored, reading builds a default list from the def_currencies array, puts
 * the locale's currency first if it is missing, and saves that list.
 */
package ru.valmemex.exchange.repository

import android.content.Context
import android.content.SharedPreferences
import java.util.Currency
import java.util.Locale
import ru.valmemex.exchange.R

class Settings(private val mContext: Context) {

    companion object {
        private const val KEY_SELECTED_CURRENCIES = "selected_currencies"
        private const val SEPARATOR = ","

    }

    /**
     * The preferences file is named after the app_name string.
     */
    private val mPreferences: SharedPreferences = mContext.getSharedPreferences(
        mContext.getString(R.string.app_name),
        Context.MODE_PRIVATE
    )

    fun getSelectedCurrencies(): List<String> {
        // A stored empty string is treated like a missing one, and "USD,EUR" splits to
        // ["USD","EUR"].
        val selected = mPreferences.getString(KEY_SELECTED_CURRENCIES, null)
            ?.takeIf { it.isNotEmpty() }?.split(SEPARATOR)

        return if (selected.isNullOrEmpty()) {
            getDefaultCurrencies().apply {
                // Saving the default means later reads take the stored branch.
                setSelectedCurrencies(this)
            }
        } else {
            selected
        }
    }

    fun setSelectedCurrencies(values: List<String>) {
        // joinToString of an empty list stores "", which the next read replaces with the default
        // list.
        mPreferences.edit().putString(KEY_SELECTED_CURRENCIES, values.joinToString(SEPARATOR)).apply()
    }

    private fun getLocalCurrency(): String? = Currency.getInstance(Locale.getDefault())?.currencyCode

    private fun getDefaultCurrencies(): List<String> = mutableListOf<String>().apply {
        addAll(mContext.resources.getStringArray(R.array.def_currencies))
        getLocalCurrency()?.let {
            if (!contains(it)) {
                // Index 0 puts the locale currency first. For example, defaults [USD,EUR] with
                // locale currency RUB give [RUB,USD,EUR].
                add(0, it)
            }
        }
    }


}
