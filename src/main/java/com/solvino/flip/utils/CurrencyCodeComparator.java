/*
 * Raw Comparator that casts both arguments to String and delegates to a new
 * CurrencyManager.Companion.CurrencyCodeComparator on every call, so non-String input throws
 * ClassCastException.
 */
package com.solvino.flip.utils;

import java.util.Comparator;

public final class CurrencyCodeComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return new CurrencyManager.Companion.CurrencyCodeComparator().compare((String) object, (String) object2);
    }
}
