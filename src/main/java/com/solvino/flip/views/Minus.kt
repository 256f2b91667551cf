package com.solvino.flip.views

import com.solvino.flip.R

/** "minus" button */
object Minus : IconButton(R.drawable.minus)
