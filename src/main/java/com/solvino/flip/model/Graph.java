/*
 * Holds graph data decoded from JSON: a month series and a year series, each as arrays of times
 * and values, plus a creation timestamp.
 */
package com.solvino.flip.model;

import com.squareup.moshi.Json;

public class Graph {
    @Json(name = "month")
    public GraphTimeData month;

    @Json(name = "year")
    public GraphTimeData year;

    /**
     * Defaults to the current time in milliseconds whenever an instance is created.
     */
    public long generatedTime = System.currentTimeMillis();

    public static class GraphTimeData {
        @Json(name = "times")
        public long[] times;

        @Json(name = "values")
        public double[] values;
    }
}
