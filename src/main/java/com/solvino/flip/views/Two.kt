package com.solvino.flip.views

/** "2" button */
object Two : LabelButton("2")
