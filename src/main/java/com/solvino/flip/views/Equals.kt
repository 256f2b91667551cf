/*
 * Singleton `IconButton` key showing the equals drawable, with no tint.
 */
package com.solvino.flip.views

import com.solvino.flip.R

object Equals : IconButton(R.drawable.equals)
