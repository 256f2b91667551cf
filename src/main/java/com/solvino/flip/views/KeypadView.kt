/*
 * Shows a rounded keypad panel of KeypadButton objects in a RecyclerView grid and reports taps
 * through callback and long presses through longCallback. updateButtons reads two ProMode flags to
 * pick one of four button lists and hands it to the inner Adapter. After the RecyclerView has been
 * laid out, it installs a 240-span SpanningGridLayoutManager. The lookup field reads the same
 * flags to give each button a span width, so every row adds up to 240. Both constructors do
 * identical setup and end by calling updateButtons.
 */
package com.solvino.flip.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvino.flip.R
import com.solvino.flip.utils.GridDividerDecoration
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.SpanningGridLayoutManager
import com.solvino.flip.utils.Utils

class KeypadView : FrameLayout {

  private val adapter = Adapter()
  private lateinit var recyclerView: RecyclerView
  private var layoutManager: SpanningGridLayoutManager? = null

  var callback: ((KeypadButton) -> Unit)? = null
  var longCallback: ((KeypadButton) -> Unit)? = null

  /**
   * Clips the panel to a rounded outline, fills it with a RecyclerView that draws grid dividers,
   * then builds the first button set.
   */
  constructor(context: Context) : super(context) {
    setBackgroundResource(R.drawable.bottom_sheet_background)
    clipToOutline = true
    clipChildren = true
    val cornerRadius = context.resources.getDimension(R.dimen.keypad_corner_radius).toInt()
    // The rectangle reaches cornerRadius past the bottom edge, so only the top two corners appear
    // rounded; the bottom ones fall outside the view bounds.
    outlineProvider = object : ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height + cornerRadius, cornerRadius.toFloat())
      }
    }

    recyclerView = RecyclerView(context)
    val params = generateDefaultLayoutParams()
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    addView(recyclerView, params)
    recyclerView.adapter = adapter
      recyclerView.addItemDecoration(GridDividerDecoration(
      context,
      R.drawable.horizontal_divider,
      R.drawable.vertical_divider
    ))

    updateButtons()
  }

  /**
   * Repeats the one-argument setup line for line, so a change to either constructor has to be made
   * in both.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setBackgroundResource(R.drawable.bottom_sheet_background)
    clipToOutline = true
    clipChildren = true
    val cornerRadius = context.resources.getDimension(R.dimen.keypad_corner_radius).toInt()
    outlineProvider = object : ViewOutlineProvider() {
      override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height + cornerRadius, cornerRadius.toFloat())
      }
    }

    recyclerView = RecyclerView(context)
    val params = generateDefaultLayoutParams()
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    addView(recyclerView, params)
    recyclerView.adapter = adapter
      recyclerView.addItemDecoration(GridDividerDecoration(
      context,
      R.drawable.horizontal_divider,
      R.drawable.vertical_divider
    ))

    updateButtons()
  }

  /**
   * Call again after either flag changes, because lookup reads the flags live and its widths only
   * fill rows when they match the list built here.
   */
  fun updateButtons() {

      // Get the mode
      val calculator = ProMode.isCalculatorMode(context)
      val portfolio = ProMode.isPortfolio(context)

      // List of general row
      val numberFirst =
          listOf(Seven, Eight, Nine)
      val numberSecond =
          listOf(Four, Five, Six)
      val numberThird = listOf(One, Two, Three)

      // Standard mode
      val result = if (!calculator && !portfolio) {
          // This gives four rows of 240 spans: 7 8 9 Graph, 4 5 6 Settings, 1 2 3 Decimal, then
          // Zero and Backspace at 120 each.
          numberFirst +
              listOf(Graph) +
              numberSecond +
              listOf(Settings) +
              numberThird +
              listOf(Decimal, Zero, Backspace)
      }

      // Portfolio mode
      else if (!calculator && portfolio) {
          // The rows end in Portfolio, Graph and Settings, and the last row is Decimal 60, Zero 60
          // and Backspace 120.
          numberFirst +
              listOf(Portfolio) +
              numberSecond + listOf(Graph) + numberThird +
              listOf(Settings, Decimal, Zero, Backspace)
      }

      // Calculator mode
      else if (calculator && !portfolio) {
          listOf(Graph, Settings, Percentage, Backspace) +
              listOf(Seven, Eight, Nine, Divide) +
              listOf(Four, Five, Six, Times) +
              listOf(One, Two, Three, Minus) +
              listOf(Zero, Decimal, Equals, Plus)
      }

      // Calculator and Portfolio mode
      else if (calculator && portfolio) {
          // The first row holds five buttons: Portfolio, Graph and Settings at 40 each plus
          // Percentage and Backspace at 60 each make 240.
          listOf(Portfolio, Graph, Settings, Percentage, Backspace) +
              listOf(Seven, Eight, Nine, Divide) +
              listOf(Four, Five, Six, Times) +
              listOf(One, Two, Three, Minus) +
              listOf(Zero, Decimal, Equals, Plus)
      }

      else {
          throw IllegalArgumentException()
      }

    // Drops the current button views without requesting a layout pass before the new list is
    // bound.
    recyclerView.removeAllViewsInLayout()
    adapter.setButtons(result)

    // The layout manager needs the measured height of the list
    recyclerView.post {
      // 240 divides evenly by every width lookup returns: 6 buttons of 40, 4 of 60 or 2 of 120
      // fill one row.
      layoutManager = SpanningGridLayoutManager(context, 240).apply {
        this.spanSizeLookup = lookup
      }
      layoutManager?.setVerticalSpace(recyclerView.height)
      recyclerView.layoutManager = layoutManager
    }
  }

  private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {

    /**
     * Positions used in binding, in the click listeners and in lookup all index into this list.
     */
    val buttons = mutableListOf<KeypadButton>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.keypad_button, parent, false)
      )
    }

    override fun getItemCount() = buttons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(buttons[position])
    }

    /**
     * Replaces the whole list and rebinds every item, since no finer-grained change is reported.
     */
    fun setButtons(list: List<KeypadButton>) {
      buttons.clear()
      buttons.addAll(list)

      notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      private val label: TextView = view.findViewById(R.id.label)
      private val icon: AppCompatImageView = view.findViewById(R.id.icon)

      init {
        view.setOnClickListener {
          // Uses the holder's current position, so a recycled holder reports the button it is
          // bound to now.
          callback?.invoke(buttons[adapterPosition])
        }

        view.setOnLongClickListener {
          longCallback?.invoke(buttons[adapterPosition])
          // Returning true consumes the long press, so the click listener does not also fire.
          true
        }
      }

      fun bind(button: KeypadButton) {
          // Both visibilities are reset on each bind because a holder can move between label and
          // icon buttons; INVISIBLE keeps the cell's size.
          label.visibility = if (button is LabelButton) View.VISIBLE else View.INVISIBLE
        icon.visibility = if (button is IconButton) View.VISIBLE else View.INVISIBLE

        when (button) {
          is LabelButton -> {
            this.label.text = button.label
          }
          is IconButton -> {

            icon.setImageResource(button.icon)
            // A null tint falls back to the theme's buttonTextColor attribute.
            icon.setColorFilter(button.tint ?: Utils.getAttrColor(icon.context, R.attr.buttonTextColor))
            // Every IconButton placed in the grid needs a branch here; any other one reaches else
            // and throws.
            icon.contentDescription = context.resources.getString(
              when (button) {
                Plus -> R.string.plus
                Minus -> R.string.minus
                Times -> R.string.times
                Divide -> R.string.divide
                Percentage -> R.string.percentage
                Equals -> R.string.equals
                Graph -> R.string.graph
                Settings -> R.string.settings
                Backspace -> R.string.backspace
                Portfolio -> R.string.portfolio
                else -> throw NoWhenBranchMatchedException()
              }
            )
          }
          else -> {
          }
        }
      }
    }
  }

  /**
   * Any button missing from the current mode's map gets 60 spans.
   */
  private val lookup = object : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      val button = adapter.buttons[position]
        val calculator = ProMode.isCalculatorMode(context)
        val portfolio = ProMode.isPortfolio(context)
        val map: Map<KeypadButton, Int> = if (!calculator && !portfolio) {
            mapOf(Zero to 120, Backspace to 120)
        } else if (!calculator && portfolio) {
            mapOf(Backspace to 120)
        } else if (calculator && !portfolio) {
            mapOf()
        } else if (calculator && portfolio) {
            mapOf(Portfolio to 40, Graph to 40, Settings to 40, Percentage to 60, Backspace to 60)
        } else {
            throw IllegalArgumentException()
        }
      // For example, Zero in standard mode gets 120, while Seven matches no map and gets 60 in
      // every mode.
      return map[button] ?: 60
    }
  }
}
