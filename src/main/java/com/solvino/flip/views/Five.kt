/*
 * Singleton `LabelButton` key labelled with the digit 5.
 */
package com.solvino.flip.views

object Five : LabelButton("5")
