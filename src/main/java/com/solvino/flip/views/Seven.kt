package com.solvino.flip.views

/** "7" button */
object Seven : LabelButton("7")
