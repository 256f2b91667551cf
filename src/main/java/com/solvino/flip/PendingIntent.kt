package com.solvino.flip

import android.app.PendingIntent
import android.os.Build

/**
 * Return the default flags for a PendingIntent
 */
val DefaultPendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
  // From Android 12 a mutability flag is required; earlier versions need none.
  PendingIntent.FLAG_MUTABLE
} else {
  0
}
