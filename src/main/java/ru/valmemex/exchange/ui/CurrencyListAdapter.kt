/*
 * Binds each currency's name, code and flag into a row and forwards row taps to one optional
 * callback. The list is replaced as a whole by setItems, which redraws every row.
 */
package ru.valmemex.exchange.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.valmemex.exchange.databinding.ViewCurrencyBinding
import ru.valmemex.exchange.model.Currency

class CurrencyListAdapter(
    private var mList: List<Currency>
) : RecyclerView.Adapter<CurrencyListAdapter.ViewHolder>() {

    private var mOnClickListener: ((Currency) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currency = mList[position]

        holder.binding.name.text = currency.name
        holder.binding.code.text = currency.code

        // getIdentifier returns 0 when no drawable named flag_<image> exists, so an unknown image
        // also ends up with no flag.
        if (!currency.image.isNullOrEmpty()) {
            // Flag drawables are resolved by name: "flag_<image>"
            val id = holder.itemView.context.resources.getIdentifier(
                "flag_${currency.image}",
                "drawable",
                holder.itemView.context.applicationContext.packageName
            )

            holder.binding.flag.setImageResource(id)
        } else {
            // Resource 0 clears the flag, so a recycled row does not keep the previous currency's
            // image.
            holder.binding.flag.setImageResource(0)
        }

        // The listener is set again on each bind, so it captures the currency now shown in this
        // recycled row; the callback field is read at tap time.
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(currency)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setItems(items: List<Currency>) {
        mList = items
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: ((Currency) -> Unit)?) {
        mOnClickListener = listener
    }

    class ViewHolder(val binding: ViewCurrencyBinding) : RecyclerView.ViewHolder(binding.root)
}
