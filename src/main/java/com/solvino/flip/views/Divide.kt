/*
 * Singleton `IconButton` key showing the divide drawable, with no tint.
 */
package com.solvino.flip.views

import com.solvino.flip.R

object Divide : IconButton(R.drawable.divide)
