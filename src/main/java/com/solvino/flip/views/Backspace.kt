/*
 * Defines a singleton IconButton built from the backspace drawable and a fixed ARGB color value.
 */
package com.solvino.flip.views

import com.solvino.flip.R

object Backspace : IconButton(R.drawable.backspace, 0xFFFF2743.toInt())
