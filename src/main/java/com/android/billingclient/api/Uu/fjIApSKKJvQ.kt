/*
 * Holds one mutable string field, a dotted prefix ending in "widget.", exposed to Java statically.
 */
package com.android.billingclient.api.Uu

object fjIApSKKJvQ {
     @JvmField var VXwZvld="com.solvino.flip.widget."
}
