/*
 * Supplies the Spark chart with time/value points, plotting time as x and value as y, with a
 * baseline at the last point's value. setPoints replaces all data, then notifies the chart to
 * redraw.
 */
package com.solvino.flip.fragments.graph

import com.robinhood.spark.SparkAdapter

class GraphAdapter : SparkAdapter() {
  private val data = ArrayList<Point>()

  /**
   * Baseline y: 0 until a non-empty list arrives; an empty list keeps the previous value.
   */
  private var latest = 0F

  override fun getCount(): Int {
    return data.size
  }

  override fun getItem(index: Int): Point {
    return data[index]
  }

  override fun getY(index: Int): Float {
    return data[index].value.toFloat()
  }

  override fun getX(index: Int): Float {
    return data[index].time.toFloat()
  }

  override fun hasBaseLine(): Boolean {
    return true
  }

  override fun getBaseLine(): Float {
    return latest
  }

  fun setPoints(points: List<Point>) {
    data.clear()
    data.addAll(points)
    if (points.isNotEmpty()) {
      latest = points.last().value.toFloat()
    }
    notifyDataSetChanged()
  }

  data class Point(val time: Long, val value: Double)
}
