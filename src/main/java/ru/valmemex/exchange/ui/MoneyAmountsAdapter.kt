/*
 * Binds a list of MoneyAmount entries to row views, each showing the amount with its fractional
 * digits shrunk, a subtitle, a flag image and a selected state. Clicks are forwarded through an
 * optional OnMoneyAmountClickListener set after construction; without one, clicks do nothing. The
 * owner replaces the whole list with setItems and reorders rows in place with onItemMove during
 * drags.
 */
package ru.valmemex.exchange.ui

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import ru.valmemex.exchange.databinding.ViewMoneyAmountBinding
import ru.valmemex.exchange.model.MoneyAmount
import ru.valmemex.exchange.model.MoneyFormatter

class MoneyAmountsAdapter(
    private var mMoneyAmounts: List<MoneyAmount>
) : RecyclerView.Adapter<MoneyAmountsAdapter.ViewHolder>() {

    private var mOnMoneyAmountClickListener: OnMoneyAmountClickListener? = null

    interface OnMoneyAmountClickListener {
        fun onFlagClicked(position: Int)
        fun onAmountClicked(moneyAmount: MoneyAmount)
    }

    class ViewHolder(val binding: ViewMoneyAmountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ViewMoneyAmountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moneyAmount = mMoneyAmounts[position]

        val amountText = moneyAmount.amountStr
        val spannable = SpannableString(amountText)
        /**
         * Digits after the decimal separator are drawn at 80% size; for a 7-character amount with
         * the separator at index 4, the span covers indices 5 and 6. With no separator the text
         * stays unstyled.
         */
        val decimalSeparatorPos = amountText.indexOf(MoneyFormatter.DECIMAL_SEPARATOR)
        if (decimalSeparatorPos != -1)
            spannable.setSpan(
                RelativeSizeSpan(.8f),
                decimalSeparatorPos + 1,
                amountText.length,
                0
            )
        holder.binding.apply {
            amount.text = spannable
            rate.text = moneyAmount.subtitle
            // Flag drawables are looked up by name as "flag_" plus the currency's image key in
            // this app's package. A null or empty key sets resource 0, clearing any flag left on a
            // recycled row.
            if (!moneyAmount.currencyRate.currency.image.isNullOrEmpty())
                flag.setImageResource(
                    holder.itemView.context.let {
                        it.resources.getIdentifier(
                            "flag_" + moneyAmount.currencyRate.currency.image,
                            "drawable", it.applicationContext.packageName
                        )
                    }
                )
            else flag.setImageResource(0)
            // Selection state is set on every bind, so a recycled view does not keep another row's
            // highlight; the click captures the MoneyAmount bound here.
            holder.itemView.apply {
                isSelected = moneyAmount.isSelected
                setOnClickListener {
                    mOnMoneyAmountClickListener?.onAmountClicked(moneyAmount)
                }
            }
            // The flag reads adapterPosition at click time rather than the bind-time position, so
            // it stays correct after drag moves that did not rebind the row.
            flag.setOnClickListener {
                mOnMoneyAmountClickListener?.onFlagClicked(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount() = mMoneyAmounts.size

    /**
     * Replaces the list and redraws every row, with no diffing.
     */
    fun setItems(items: List<MoneyAmount>) {
        mMoneyAmounts = items
        notifyDataSetChanged()
    }

    fun setOnMoneyAmountClickListener(onMoneyAmountClickListener: OnMoneyAmountClickListener?) {
        mOnMoneyAmountClickListener = onMoneyAmountClickListener
    }

    /**
     * ItemTouchHelper calls this as a row is dragged past its neighbours. Swapping the two entries
     * and notifying the move keeps data and views in step, and returning true confirms the move.
     * Collections.swap needs the held list to support replacing elements.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(mMoneyAmounts, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}
