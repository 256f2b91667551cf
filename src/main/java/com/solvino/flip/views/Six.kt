package com.solvino.flip.views

/** "6" button */
object Six : LabelButton("6")
