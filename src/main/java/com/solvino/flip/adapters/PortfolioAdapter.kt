/*
 * Shows currency holdings in a RecyclerView, one row per holding, comparing the rate paid with the
 * current rate from CurrencyManager and labelling the difference as a gain or a loss. When the
 * list is empty, a single placeholder row is shown instead. changeItems swaps the backing list and
 * redraws every row. The view type comes only from whether items is empty, so the list holds
 * either all holding rows or one empty row. Rows start drags through the supplied ItemTouchHelper
 * and report deletions through deleteCallback by item id.
 */
package com.solvino.flip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.R
import com.solvino.flip.databinding.EmptyConfigBinding
import com.solvino.flip.databinding.PortfolioItemBinding
import com.solvino.flip.model.PortfolioItem
import com.solvino.flip.utils.ColorManager
import com.solvino.flip.utils.CurrencyManager
import kotlin.math.absoluteValue
import kotlin.math.roundToLong

class PortfolioAdapter(
  internal var context: Context,
  configs: ArrayList<PortfolioItem>,
  val itemTouchHelper: ItemTouchHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these ids, and onCreateViewHolder uses them to pick which binding to
     * inflate.
     */
    private var TYPE_CONFIG = 0
    private val TYPE_EMPTY = 1

    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var items = configs

    /**
     * Set by the owner to receive the id of the item whose delete button was tapped; while it is
     * null, taps do nothing.
     */
    var deleteCallback: ((Long) -> Unit)? = null

    inner class ViewHolder(
      private val binding: PortfolioItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
        fun bind(position: Int): PortfolioItemBinding {
            val item = items[position]
            val currency = CurrencyManager.getInstance(context).getCurrencyObject(item.amountCurrency)
            val baseCurrency = CurrencyManager.getInstance(context).getCurrencyObject(item.baseCurrency)

            binding.delete.setOnClickListener {
                // Looks up the id at the position this row was bound to, read from the current
                // items list when the tap happens.
                deleteCallback?.invoke(items[position].id)
            }
            // Start dragging the row as soon as the handle is pressed
            binding.handle.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(this@ViewHolder)
                }
                // Returning false leaves the touch unconsumed, so it still reaches other handlers
                // after the drag starts.
                false
            }

            ColorManager.loadIcon(item.amountCurrency, binding.flag1)
            ColorManager.loadIcon(item.baseCurrency, binding.flag2)

            binding.amount.text = "${currency?.symbol}${item.amount} ${item.amountCurrency}"
            binding.name.text = currency?.name

            val converted = CurrencyManager.getInstance(context).convert(item.amountCurrency, item.baseCurrency, item.amount)
            val currentRate = CurrencyManager.getInstance(context).convert(item.amountCurrency, item.baseCurrency, 1.0)

            // This is a fraction of the purchase rate: bought at 1.10 and now 1.21 gives (1.21 -
            // 1.10) / 1.10 = 0.1, shown as +10.0%.
            val percentChange = (currentRate - item.rate) / item.rate

            // This is the gap between the value now and the value at purchase: 100 units bought at
            // 1.10 and now worth 121 gives 121 - 110 = 11. The sign is dropped here, and the gain
            // or loss label below carries it.
            val currentChange = (converted - (item.rate * item.amount)).absoluteValue

            // A change of exactly zero counts as a gain and gets the plus sign.
            if (percentChange >= 0) {
                binding.currentRateChange.setTextColor(context.resources.getColor(R.color.primary))
                binding.currentRateChange.text = "+${formatChange(percentChange)}%"
                binding.amountChange.text = "${baseCurrency?.symbol}${CurrencyManager.format(context, currentChange, item.baseCurrency)} ${context.resources.getString(R.string.gain)}"
            } else {
                binding.currentRateChange.setTextColor(context.resources.getColor(R.color.clear_red))
                binding.currentRateChange.text = "${formatChange(percentChange)}%"
                binding.amountChange.text = "${baseCurrency?.symbol}${CurrencyManager.format(context, currentChange, item.baseCurrency)} ${context.resources.getString(R.string.loss)}"
            }

            binding.value.text = "${baseCurrency?.symbol}${CurrencyManager.format(context, converted, item.baseCurrency)}"
            binding.currentRate.text = "${currency?.symbol}1 ${item.amountCurrency} = ${baseCurrency?.symbol}${CurrencyManager.format(context, currentRate, item.baseCurrency, true)} ${item.baseCurrency}"
            binding.purchasedRate.text = "${currency?.symbol}1 ${item.amountCurrency} = ${baseCurrency?.symbol}${CurrencyManager.format(context, item.rate, item.baseCurrency, true)} ${item.baseCurrency}"
            binding.purchasedValue.text = "${baseCurrency?.symbol}${CurrencyManager.format(context, (item.rate * item.amount), item.baseCurrency)} ${item.baseCurrency}"
            return binding
        }
    }

    class EmptyViewHolder(
      private val binding: EmptyConfigBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(): EmptyConfigBinding {
            binding.title.setText(R.string.you_dont_have_any_holdings)
            binding.subtitle.setText(R.string.portfolio_allows_you)
            return binding
        }
    }

    fun changeItems(configs: ArrayList<PortfolioItem>) {
        items = configs
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list still has one row, so position 0 gets the placeholder type.
        return if (items.isEmpty()) TYPE_EMPTY else TYPE_CONFIG
    }

    override fun getItemCount(): Int {
        // Reports one row when empty so the placeholder can be shown.
        return if (items.isEmpty()) 1 else items.size
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so a row's id changes when it moves or when rows above it
        // are removed.
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CONFIG) {
            return ViewHolder(PortfolioItemBinding.inflate(inflater, parent, false))
        }

        if (viewType == TYPE_EMPTY) {
            return EmptyViewHolder(EmptyConfigBinding.inflate(inflater, parent, false))
        }

        // Only reached for a view type other than the two defined above.
        throw Exception("Don't know how to create this ViewHolder")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is ViewHolder) {
            holder.bind(i)
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    /**
     * Turns a fraction into a percent rounded to two decimals: 0.123456 becomes 12.3456, then
     * 1234.56, rounds to 1235, and returns 12.35.
     */
    private fun formatChange(rawChange: Double): Double {
        val percent = rawChange * 100
        return (percent * 100).roundToLong() / 100.0
    }

}
