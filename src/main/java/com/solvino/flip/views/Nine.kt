package com.solvino.flip.views

/** "9" button */
object Nine : LabelButton("9")
