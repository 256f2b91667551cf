/*
 * Declares three callbacks that respond to copy, cut and paste.
 */
package com.solvino.flip.views

interface OnCopyPasteListener {
  fun onCopy()
  fun onCut()
  fun onPaste()
}
