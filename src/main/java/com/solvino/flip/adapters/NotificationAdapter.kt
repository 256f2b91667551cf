/*
 * Lists saved rate notification configs in a RecyclerView, falling back to a single placeholder
 * row when the list is empty. The empty check drives both the item count and the view type,
 * onCreateViewHolder maps each type to a layout, and onBindViewHolder writes a condition sentence
 * or the placeholder messages. Tapping a row's delete icon only reports that config's id through
 * deleteCallback; the shown list changes only when setConfigs supplies new data.
 */
package com.solvino.flip.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.R
import com.solvino.flip.model.NotificationConfig
import com.solvino.flip.utils.CurrencyManager

class NotificationAdapter(
    context: Context,
    configs: ArrayList<NotificationConfig>,
    private val deleteCallback: ((id: Long) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Declared without an initializer and assigned in the init block; the inflater initializer reads
   * the constructor parameter directly.
   */
  internal var context: Context
  var inflater: LayoutInflater = context.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  /**
   * A new copy, so later changes to the configs argument do not affect the adapter.
   */
  private var items: MutableList<NotificationConfig> = configs.toMutableList()
  private var TYPE_CONFIG = 0
  private val TYPE_EMPTY = 1

  // An empty list still shows a single placeholder row
  override fun getItemCount() = if (items.isEmpty()) 1 else items.size

  /**
   * Position is ignored: the whole list is either one placeholder or only config rows.
   */
  override fun getItemViewType(position: Int) = if (items.isEmpty()) TYPE_EMPTY else TYPE_CONFIG

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

    if (viewHolder is ViewHolder) {
      // Indexing stays in range because config rows are only created while items is non-empty.
      val config = items[i]

      viewHolder.delete.setOnClickListener {
        deleteCallback(config.id)
      }

      // Arguments in order: from amount, from code, a comparison phrase chosen by isMoreThan, to
      // amount, to code; e.g. isMoreThan false inserts the less_than string.
      viewHolder.title.text = context.resources.getString(R.string.notify_me_when_formatted,
          CurrencyManager.format(context, config.fromAmount, config.fromCurrency),
          config.fromCurrency,
          if (config.isMoreThan) context.resources.getString(R.string.more_than)
          else context.resources.getString(R.string.less_than),
          CurrencyManager.format(context, config.toAmount, config.toCurrency),
          config.toCurrency)
    } else if (viewHolder is EmptyViewHolder) {
      viewHolder.title.setText(R.string.you_dont_have_any_notifications_yet)
      viewHolder.subtitle.setText(R.string.notifications_allow)
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_CONFIG) {
      val view = inflater.inflate(
          R.layout.notification_config_item, viewGroup, false)
      ViewHolder(view)
    } else if (viewType == TYPE_EMPTY) {
      val view = inflater.inflate(R.layout.empty_config, viewGroup, false)
      EmptyViewHolder(view)
    } else {
      // Reached only for a type other than the two that getItemViewType returns.
      throw Exception("Don't know how to create this ViewHolder")
    }
  }

  init {
    this.context = context
  }

  /**
   * The full refresh also covers switching between the placeholder row and config rows.
   */
  fun setConfigs(configs: List<NotificationConfig>) {
    items.clear()
    items.addAll(configs)
    notifyDataSetChanged()
  }

  class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * Each view is looked up on first access and then cached; a missing id fails at that first
     * access.
     */
    val delete by lazy { (v.findViewById(R.id.delete) as ImageView) }
    val title by lazy { v.findViewById(R.id.title) as TextView }
  }

  class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val title by lazy { v.findViewById(R.id.title) as TextView }
    val subtitle by lazy { v.findViewById(R.id.subtitle) as TextView }
  }

}
