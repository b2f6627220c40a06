/*
 * Shows a list of money amounts supplied by MainViewModel, with a calculator keypad that drives
 * it. The activity observes moneyLiveData, toggling a progress view and creating or refreshing a
 * MoneyAmountsAdapter when data arrives. Keypad presses send button text to the view model. Taps
 * on a row's flag or amount, row swipes and the new-amount button also go to the view model, the
 * flag and new-amount paths going through a currency dialog. Observers and listeners are wired in
 * onCreate, and data is requested again in every onStart.
 */
package ru.valmemex.exchange.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valmemex.exchange.databinding.ActivityMainBinding
import ru.valmemex.exchange.model.MoneyAmount
import ru.valmemex.exchange.viewmodel.Event
import ru.valmemex.exchange.viewmodel.MainViewModel

class MainActivity : AppCompatActivity() {

    private val mViewModel: MainViewModel by viewModel()

    private lateinit var mBinding: ActivityMainBinding

    /**
     * Shared by every keypad button whose visible label is itself the command, so digits,
     * operators, sign, dot, clear and execute all reach onButtonClick as their label text; the
     * cast expects it to be set only on Button views.
     */
    private val mButtonClickListener: View.OnClickListener =
        View.OnClickListener { view -> mViewModel.onButtonClick((view as Button).text.toString()) }

    /**
     * Flag taps open the currency dialog for that row's position; amount taps hand the tapped
     * MoneyAmount to setSelectedMoneyAmount.
     */
    private val mMoneyAmountsListener = object : MoneyAmountsAdapter.OnMoneyAmountClickListener {
        override fun onFlagClicked(position: Int) {
            showCurrenciesDialog(position)
        }

        override fun onAmountClicked(moneyAmount: MoneyAmount) {
            mViewModel.setSelectedMoneyAmount(moneyAmount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        with(mViewModel) {
            // Observed with the activity as lifecycle owner, so events arrive only while it is
            // started and observation ends when it is destroyed.
            moneyLiveData.observe(this@MainActivity) { result ->
                handleMoneyAmounts(result)
            }
        }

        // Rows can be dragged up or down to reorder them and swiped toward the start edge, which
        // is reported to the view model by adapter position.
        ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START
            ) {
                // The move is handled by the adapter alone, which swaps the two rows and returns
                // true so the drag goes on.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ) =
                    (recyclerView.adapter as MoneyAmountsAdapter).onItemMove(
                        viewHolder.adapterPosition, target.adapterPosition
                    )

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
                    mViewModel.onItemSwiped(viewHolder.adapterPosition)
            }).apply {
            attachToRecyclerView(mBinding.list)
        }

        with(mBinding) {
            calcBtn1.setOnClickListener(mButtonClickListener)
            calcBtn2.setOnClickListener(mButtonClickListener)
            calcBtn3.setOnClickListener(mButtonClickListener)
            calcBtn4.setOnClickListener(mButtonClickListener)
            calcBtn5.setOnClickListener(mButtonClickListener)
            calcBtn6.setOnClickListener(mButtonClickListener)
            calcBtn7.setOnClickListener(mButtonClickListener)
            calcBtn8.setOnClickListener(mButtonClickListener)
            calcBtn9.setOnClickListener(mButtonClickListener)
            calcBtn0.setOnClickListener(mButtonClickListener)
            calcBtn000.setOnClickListener(mButtonClickListener)
            calcBtnSign.setOnClickListener(mButtonClickListener)
            calcBtnDot.setOnClickListener(mButtonClickListener)
            calcBtnClear.setOnClickListener(mButtonClickListener)
            // The back button's label is not used; it sends the fixed command "B" instead.
            calcBtnBack.setOnClickListener { mViewModel.onButtonClick("B") }
            calcBtnAdd.setOnClickListener(mButtonClickListener)
            calcBtnSub.setOnClickListener(mButtonClickListener)
            calcBtnDiv.setOnClickListener(mButtonClickListener)
            calcBtnMul.setOnClickListener(mButtonClickListener)
            calcBtnExec.setOnClickListener(mButtonClickListener)
            // Passes -1 in place of a row position; it reaches onCurrencySelected unchanged.
            newAmountBtn.setOnClickListener { showCurrenciesDialog(-1) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so data is requested each
        // time the activity becomes visible.
        mViewModel.loadData()
    }


    /**
     * The progress view shows only for Loading and hides for every other event. The first Success
     * creates the adapter and wires its click listener; later ones only replace its items, keeping
     * the same adapter and listener. An Error just shows its message as a long toast and leaves
     * the list as it was.
     */
    private fun handleMoneyAmounts(event: Event<List<MoneyAmount>>) {
        with(mBinding.progress) { visibility = if (event is Event.Loading) View.VISIBLE else View.GONE }
        if (event is Event.Success) {
            if (mBinding.list.adapter == null)
                mBinding.list.adapter = MoneyAmountsAdapter(event.data).apply {
                    setOnMoneyAmountClickListener(mMoneyAmountsListener)
                }
            else (mBinding.list.adapter as MoneyAmountsAdapter).setItems(event.data)
        } else if (event is Event.Error) Toast.makeText(
            this,
            event.message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The dialog's listener captures position, so the chosen currency returns to
     * onCurrencySelected together with the row, or -1, that opened it.
     */
    fun showCurrenciesDialog(position: Int) =
        CurrenciesDialog().apply {
            setOnClickListener { mViewModel.onCurrencySelected(position, it) }
        }.show(supportFragmentManager, null)
}
