/*
 * Keypad key drawn from a drawable resource; `tint` is null unless given.
 */
package com.solvino.flip.views

sealed class IconButton(val icon: Int, val tint: Int? = null) : KeypadButton()
