package com.solvino.flip.views

/** "3" button */
object Three : LabelButton("3")
