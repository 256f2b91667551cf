package com.solvino.flip;

/** What the data binding compiler would generate: the layouts bind no variables. */
public class BR {
    public static final int _all = 0;
}
