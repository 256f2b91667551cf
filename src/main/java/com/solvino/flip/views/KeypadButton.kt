/*
 * Sealed root type, so the set of keypad key kinds is closed.
 */
package com.solvino.flip.views

sealed class KeypadButton
