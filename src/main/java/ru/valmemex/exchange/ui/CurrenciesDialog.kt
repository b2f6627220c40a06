/*
 * Shows a searchable currency list from CurrenciesViewModel and hands the tapped currency to a
 * caller-supplied callback. onCreate subscribes to currenciesLiveData, and onViewCreated starts
 * loadData and sends each search text change or submit to filter. Every emitted Event either fills
 * or refreshes the list, or shows an error toast. Picking a row runs the callback and then
 * dismisses the dialog.
 */
package ru.valmemex.exchange.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valmemex.exchange.R
import ru.valmemex.exchange.databinding.DialogCurrenciesBinding
import ru.valmemex.exchange.model.Currency
import ru.valmemex.exchange.viewmodel.CurrenciesViewModel
import ru.valmemex.exchange.viewmodel.Event

class CurrenciesDialog : AppCompatDialogFragment() {

    private val mViewModel by viewModel<CurrenciesViewModel>()
    private lateinit var mBinding: DialogCurrenciesBinding
    /**
     * This is a plain field, not saved state, so a recreated dialog has no callback until
     * setOnClickListener is called again.
     */
    private var mOnClickListener: ((Currency) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to the fragment lifecycle, so LiveData only delivers once the
        // fragment is started, after onCreateView has assigned mBinding.
        mViewModel.currenciesLiveData.observe(this) {
            handleCurrencies(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogCurrenciesBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.loadData()

        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit and typing both pass the raw text to filter, so the list follows every
                // keystroke.
                mViewModel.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mViewModel.filter(newText)
                return true
            }
        })
    }

    private fun handleCurrencies(currencies: Event<List<Currency>>) {
        when (currencies) {
            is Event.Success -> {
                // The adapter and its click wiring are built only on the first Success; later
                // results swap items into that same adapter.
                if (mBinding.list.adapter == null) {
                    mBinding.list.adapter = CurrencyListAdapter(currencies.data).apply {
                        setOnClickListener { currency -> onCurrencyClick(currency) }
                    }
                } else {
                    (mBinding.list.adapter as CurrencyListAdapter).setItems(currencies.data)
                }
            }

            is Event.Error -> {
                // Error only shows a toast and leaves any list already on screen in place; other
                // Event states are ignored.
                Toast.makeText(context, currencies.message, Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }

    private fun onCurrencyClick(currency: Currency) {
        mOnClickListener?.invoke(currency)
        dismiss()
    }

    fun setOnClickListener(listener: ((Currency) -> Unit)?) {
        mOnClickListener = listener
    }
}
