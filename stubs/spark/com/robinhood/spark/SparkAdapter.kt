// Stands in for com.robinhood.spark.SparkAdapter (the Spark chart library is not served): the data
// source of a SparkView, with only the members the app's GraphAdapter uses.
package com.robinhood.spark

import android.database.DataSetObservable
import android.database.DataSetObserver

abstract class SparkAdapter {
  private val observable = DataSetObservable()

  abstract fun getCount(): Int

  abstract fun getItem(index: Int): Any

  abstract fun getY(index: Int): Float

  open fun getX(index: Int): Float = index.toFloat()

  open fun hasBaseLine(): Boolean = false

  open fun getBaseLine(): Float = 0f

  fun notifyDataSetChanged() {
    observable.notifyChanged()
  }

  fun registerDataSetObserver(observer: DataSetObserver) {
    observable.registerObserver(observer)
  }

  fun unregisterDataSetObserver(observer: DataSetObserver) {
    observable.unregisterObserver(observer)
  }
}
