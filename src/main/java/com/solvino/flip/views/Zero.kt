package com.solvino.flip.views

/** "0" button */
object Zero : LabelButton("0")
