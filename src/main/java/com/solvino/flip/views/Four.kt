/*
 * Singleton `LabelButton` key labelled with the digit 4.
 */
package com.solvino.flip.views

object Four : LabelButton("4")
