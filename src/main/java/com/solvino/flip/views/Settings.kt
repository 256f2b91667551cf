package com.solvino.flip.views

import com.solvino.flip.R

/** "settings" button */
object Settings : IconButton(R.drawable.cog)
