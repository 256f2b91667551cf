/*
 * Singleton `LabelButton` key whose label is a bullet character.
 */
package com.solvino.flip.views

object Decimal : LabelButton("•")
