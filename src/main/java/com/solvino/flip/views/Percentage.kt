package com.solvino.flip.views

import com.solvino.flip.R

/** "percentage" button */
object Percentage : IconButton(R.drawable.percentage)
