/*
 * Singleton `IconButton` key showing the chart line drawable, with no tint.
 */
package com.solvino.flip.views

import com.solvino.flip.R

object Graph : IconButton(R.drawable.chart_line)
