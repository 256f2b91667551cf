/*
 * Lists currency pairs for configuration in a RecyclerView, or a single placeholder row when there
 * are none. Rows are reordered by dragging through the supplied ItemTouchHelper, which starts on a
 * tap on the row or a press on its handle. The delete icon sends the pair's current index to the
 * listener. Assigning configs redraws the whole list.
 */
package com.solvino.flip.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.solvino.flip.R
import com.solvino.flip.model.CurrencyPair
import com.solvino.flip.utils.GraphUtils
import java.util.ArrayList

class ConfigAdapter(
  val context: Context,
  configs: ArrayList<CurrencyPair>,
  val itemTouchHelper: ItemTouchHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two view types choose the layout and holder in onCreateViewHolder, so they must stay
     * distinct.
     */
    private var configViewType = 0
    private val emptyViewType = 1
    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Receives the index of the pair whose delete icon was tapped; if it is null, taps do nothing.
     */
    var listener: ((Int) -> Any)? = null
    var configs = configs
      set(value) {
        field = value
        notifyDataSetChanged()
      }

    /**
     * An empty list still reports one item, the placeholder, so the view type depends on emptiness
     * and not on position: 0 pairs gives 1 row, 3 pairs give 3.
     */
    override fun getItemCount(): Int = if (configs.isEmpty()) 1 else configs.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return if (configs.isEmpty()) {
            emptyViewType
        } else {
            configViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            configViewType -> {
                val row = inflater.inflate(R.layout.config_item, parent, false)
                ViewHolder(row)
            }
            emptyViewType -> {
                val row = inflater.inflate(R.layout.empty_config, parent, false)
                EmptyViewHolder(row)
            }
            else -> throw Exception("Don't know how to create this ViewHolder")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val conf = configs[position]
            val cur1 = conf.from
            val cur2 = conf.to

            holder.delete.setOnClickListener {
                // The index is looked up by from and to at click time, because a drag may have
                // moved the row since it was bound; if nothing matches, -1 is sent.
                listener?.invoke(configs.indexOfFirst { it.from == cur1 && it.to == cur2 })
            }

            holder.container.setOnClickListener {
                itemTouchHelper.startDrag(holder)
            }
            holder.currency1.text = cur1
            holder.currency2.text = cur2

            // Start dragging as soon as the handle is pressed
            holder.handle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder)
                }
                // Returning false leaves the touch unconsumed, so other handling of the handle
                // still runs.
                false
            }

            GraphUtils.buildGraphColors(cur1, holder.flag1)
            GraphUtils.buildGraphColors(cur2, holder.flag2)
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.flag1) lateinit var flag1: ImageView
        @BindView(R.id.flag2) lateinit var flag2: ImageView
        @BindView(R.id.delete) lateinit var delete: ImageView
        @BindView(R.id.currency1) lateinit var currency1: TextView
        @BindView(R.id.currency2) lateinit var currency2: TextView
        @BindView(R.id.container) lateinit var container: RelativeLayout
        @BindView(R.id.handle) lateinit var handle: ImageView

        init {
            // This fills the lateinit views before onBindViewHolder reads them.
            ButterKnife.bind(this, v)
        }
    }

    internal class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
