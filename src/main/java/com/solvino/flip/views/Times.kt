package com.solvino.flip.views

import com.solvino.flip.R

/** "times" button */
object Times : IconButton(R.drawable.times)
