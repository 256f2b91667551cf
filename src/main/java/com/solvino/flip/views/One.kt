package com.solvino.flip.views

/** "1" button */
object One : LabelButton("1")
