package com.solvino.flip.views

/** Kind of keypad button that has a label. */
sealed class LabelButton(val label: String) : KeypadButton()
