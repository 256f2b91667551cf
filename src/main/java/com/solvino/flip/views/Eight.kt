/*
 * Singleton `LabelButton` key labelled with the digit 8.
 */
package com.solvino.flip.views

object Eight : LabelButton("8")
