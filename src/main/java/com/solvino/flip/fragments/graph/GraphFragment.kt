/*
 * Draws a chart of the exchange rate between two currencies over a week, month or year.
 * updateGraph reads the pair from MultiConfigManager in simple mode or from ConfigManager
 * otherwise, fetches a Graph for each code through getGraph, and hands both to loadedGraphData.
 * loadedGraphData turns them into ratio points for GraphAdapter and sets the min/max labels.
 * getGraph serves graphs from an in-memory cache whose entries are dropped once older than two
 * hours. Picking a new currency goes out to CurrencySwitcherActivity and comes back through
 * onActivityResult, which saves the pair and redraws.
 */
package com.solvino.flip.fragments.graph

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.robinhood.spark.SparkView
import com.solvino.flip.CurrencySwitcherActivity
import com.solvino.flip.R
import com.solvino.flip.databinding.FragmentGraphBinding
import com.solvino.flip.model.Graph
import com.solvino.flip.utils.ConfigManager
import com.solvino.flip.utils.CurrencyManager
import com.solvino.flip.utils.JSONParser
import com.solvino.flip.utils.MultiConfigManager
import com.solvino.flip.utils.ProMode
import com.solvino.flip.utils.UpdateManager
import com.solvino.flip.utils.dpToPx
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class GraphFragment : Fragment() {

  lateinit var layout: FragmentGraphBinding

  private var from = ""
  private var to = ""
  /**
   * Keyed by currency code, and pruned by invalidateCache on every request and in onStop.
   */
  private val cache = HashMap<String, Graph>()
  private val adapter = GraphAdapter()
  private val dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
  /**
   * Lazy because requireContext and resources need the fragment to be attached; its first use is
   * in onActivityCreated.
   */
  private val basePaint: Paint by lazy {
    Paint().apply {
      isAntiAlias = true
      style = Paint.Style.STROKE
      val DASH_LENGTH = dpToPx(5, requireContext())
      color = resources.getColor(R.color.graph_background_light)
      strokeWidth = dpToPx(3, requireContext())
      // Dash and gap are both 5dp long, starting with no phase offset.
      pathEffect = DashPathEffect(floatArrayOf(DASH_LENGTH.toFloat(), DASH_LENGTH.toFloat()), 0f)
    }
  }

  /**
   * Requests (and caches) a graph from the given code.
   */
  private fun getGraph(code: String, callback: (graph: Graph) -> Unit) {
    // Stale entries are removed first, so a graph older than two hours is downloaded again rather
    // than reused.
    invalidateCache()
    context?.let { ctx ->
      val cached = cache[code]
      if (cached != null) {
        callback(cached)
      } else {
        // If the response is null or fails to parse, the callback never runs and the chart keeps
        // its previous points.
        UpdateManager.downloadGraph(code) { response ->
          if (response == null) return@downloadGraph
          val graph = JSONParser.parseGraph(response) ?: return@downloadGraph
          cache[code] = graph
          callback(graph)
        }
      }
    }
  }

  private fun invalidateCache() {
    val iterator = cache.entries.iterator()
    while (iterator.hasNext()) {
      // Removes entries whose generatedTime is earlier than the current milliseconds minus
      // 7,200,000.
      if (iterator.next().value.generatedTime < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)) {
        iterator.remove()
      }
    }
  }

  fun loadedGraphData(fromD: Graph, toD: Graph, timeGroup: TimeGroup) {
    val ctx = context ?: return
    // WEEK has no series of its own; it uses the month series, trimmed by the cutoff below.
    val fromData = if (timeGroup == TimeGroup.YEAR) fromD.year else fromD.month
    val toData = if (timeGroup == TimeGroup.YEAR) toD.year else toD.month

    // work out the cutoff date
    val cutoff = when (timeGroup) {
      // Point times are in seconds, as the scrub listener multiplies them by 1000, so this is
      // seven days ago in seconds. MONTH and YEAR use 0, which keeps every point.
      TimeGroup.WEEK -> (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) / 1000
      else -> 0L
    }

    val points = ArrayList<GraphAdapter.Point>()

    // loop through the from points, finding the closest to point, and putting them together
    for (i in fromData.times.indices) {
      val point = fromData.times[i]
      val value = fromData.values[i]
      if (point >= cutoff) {
        // Takes the to-time nearest this from-time. For example, with from time 1000 and to times
        // 900 and 1040, it picks 1040 (distance 40 against 100). indexOf then finds the first
        // entry with that time.
        val matchTime = toData.times.minBy { abs(it - point) }
        val matchValue = toData.values[toData.times.indexOf(matchTime)]
        // The value is the to price over the from price. For example, a from value of 0.8 and a to
        // value of 1.2 give 1.5, shown as "1 from = 1.5 to".
        points.add(GraphAdapter.Point(
          point,
          matchValue / value
        ))
      }
    }

    adapter.setPoints(points)

    // work out the min and max values of the graph
    val minValue = points.minByOrNull { it.value }?.value ?: 0.0
    layout.minValue.text = "${CurrencyManager.getInstance(ctx).getSymbol(to)}${CurrencyManager.format(ctx, minValue, to, true)}"

    val maxValue = points.maxByOrNull { it.value }?.value ?: 0.0
    layout.maxValue.text = "${CurrencyManager.getInstance(ctx).getSymbol(to)}${CurrencyManager.format(ctx, maxValue, to, true)}"
  }

  private fun showPicker(type: String): Unit = with(requireContext()) {
    // In simple mode the pair comes from MultiConfigManager, and the labels carry no dropdown
    // arrow, so taps are ignored.
    if (ProMode.isUsingAsSimpleMode(this)) return
    val intent = Intent(activity, CurrencySwitcherActivity::class.java)
    intent.putExtra("type", type)
    startActivityForResult(intent, CurrencySwitcherActivity.GRAPH_REQUEST_CODE)
  }

  private fun updateGraph() = with(requireContext()) {
    // get the from/to
    if (ProMode.isUsingAsSimpleMode(this)) {
      MultiConfigManager.getInstance(this).apply {
        // Only the first two configured currencies are charted.
        from = currencies[0]
        to = currencies[1]
      }
      layout.from.setCompoundDrawables(null, null, null, null)
      layout.to.setCompoundDrawables(null, null, null, null)
    } else {
      ConfigManager.getInstance(this).apply {
        this@GraphFragment.from = lastConfigFrom
        this@GraphFragment.to = lastConfigTo
      }
      layout.from.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_white_24dp, 0)
      layout.to.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_white_24dp, 0)
    }

    // The calls are nested so that both graphs are loaded before plotting, and from is fetched
    // before to. The labels below are set at once, before any download finishes.
    this@GraphFragment.getGraph(from) { fromD ->
      this@GraphFragment.getGraph(to) { toD ->
        val checked = when (layout.toggleButtonGroup.checkedButtonId) {
          R.id.month -> TimeGroup.MONTH
          R.id.year -> TimeGroup.YEAR
          else -> TimeGroup.WEEK
        }
        this@GraphFragment.loadedGraphData(fromD, toD, checked)
      }
    }

    layout.from.text = from
    layout.to.text = to
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    layout.sparkView.adapter = adapter
    // Month is checked before the toggle listener is added, so it does not trigger a redraw; the
    // first updateGraph call comes at the end of this method.
    layout.toggleButtonGroup.check(R.id.month)

    layout.sparkView.apply {
      lineColor = Color.WHITE
      lineWidth = dpToPx(3, requireContext())
      isScrubEnabled = true
      cornerRadius = dpToPx(20, requireContext())
      scrubLineWidth = dpToPx(3, requireContext())
      sparkAnimator = CustomAnimator()
      baseLinePaint = basePaint
      scrubListener = SparkView.OnScrubListener {
        // A null point means scrubbing ended, so the header is shown again.
        if (it == null) {
          layout.header.visibility = View.VISIBLE
          layout.scrub.visibility = View.INVISIBLE
        } else {
          it as GraphAdapter.Point
          layout.header.visibility = View.INVISIBLE
          layout.scrub.visibility = View.VISIBLE
          // Seconds are converted to milliseconds for Date.
          layout.scrubDate.text = dateFormatter.format(Date(it.time * 1000))
          layout.scrubValue.text = StringBuilder()
            .append(CurrencyManager.getInstance(context).getSymbol(from))
            .append("1 = ")
            .append(CurrencyManager.getInstance(context).getSymbol(to))
            .append(CurrencyManager.format(context, it.value, to, true))
            .toString()
        }
      }
    }

    layout.close.setOnClickListener {
      requireActivity().finish()
    }

    layout.from.setOnClickListener {
      showPicker("from")
    }

    layout.to.setOnClickListener {
      showPicker("to")
    }

    layout.toggleButtonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
      if (layout.toggleButtonGroup.checkedButtonId == View.NO_ID) {
        layout.toggleButtonGroup.check(checkedId)
      } else if (isChecked) {
        updateGraph()
      }
    }

    updateGraph()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK &&
      requestCode == CurrencySwitcherActivity.GRAPH_REQUEST_CODE) {
      data!!.apply {
        val type = getStringExtra("type")
        val selected = getStringExtra("chosen")!!
        if (type == "from") {
          // The saved pair is what updateGraph reads back as lastConfigFrom and lastConfigTo in
          // non-simple mode.
          ConfigManager.getInstance(requireContext()).saveLastConfig(selected, to)
        } else if (type == "to") {
          ConfigManager.getInstance(requireContext()).saveLastConfig(from, selected)
        }
        updateGraph()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Must run before onActivityCreated, which reads the lateinit layout.
    layout = FragmentGraphBinding.inflate(layoutInflater, container, false)
    return layout.root
  }

  override fun onStop() {
    super.onStop()
    // Drops stale graphs when the fragment stops, so they are not kept until the next request.
    invalidateCache()
  }

  /**
   * WEEK is also the fallback when the checked button id matches neither month nor year.
   */
  enum class TimeGroup {
    WEEK,
    MONTH,
    YEAR
  }
}
