package com.solvino.flip.views

import com.solvino.flip.R

/** "portfolio" button */
object Portfolio : IconButton(R.drawable.clipboard_list)
