package com.solvino.flip.views

import com.solvino.flip.R

/** "plus" button */
object Plus : IconButton(R.drawable.plus)
