package com.solvino.flip;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to parse the JSON into objects
 */
public class JSONParser {

    // Function to get the timestamp of the currency data
    public static double parseUpdateTime(String currencies) throws JSONException {
        JSONObject object = new JSONObject(currencies);

        // Throws if "timestamp" is missing or not numeric.
        return object.getDouble("timestamp");
    }

    // ONLY USES ONE SYMBOLS ARRAY AS IT NEVER CHANGES
    public static ArrayList<Currency> parseCurrency(String currencies, String symbols) throws JSONException {
        // The array to store the currencies
        ArrayList<Currency> currencyList = new ArrayList<Currency>();
        // Maps each currency code to its display name; codes missing from it are skipped below.
        JSONObject symbolsObject = new JSONObject(symbols);

        // Get the values of the JSON object
        JSONObject fullObject = new JSONObject(currencies);

        // The array of rates
        JSONArray currencyArray = fullObject.getJSONArray("rates");

        for (int i = 0; i < currencyArray.length(); i++) {
            // Per-item catch: a rate missing "value", "symbol" or a symbols entry is dropped and
            // the rest kept. Bad top-level JSON or a missing "rates" still throws.
            try {
                // Get the current item
                JSONObject currencyItem = (JSONObject) currencyArray.get(i);

                // Add all of the data to the currency object
                Currency curr = new Currency();
                curr.setValue(currencyItem.getDouble("value"));
                curr.setCode(currencyItem.getString("symbol"));
                curr.setName(symbolsObject.getString(currencyItem.getString("symbol")));

                // Add all that to the array
                currencyList.add(curr);
            } catch(Exception e) {
                // Ignore the currency because of a wrongly formatted object
                // An example error could be whether the value can't be parsed into a double
            }
        }

        return currencyList;
    }

    // Function to be used to parse the response from the server
    public static ArrayList<GraphPoint> parseGraph(String graph) throws JSONException {
        // The array to store the graph points
        ArrayList<GraphPoint> graphPoints = new ArrayList<GraphPoint>();

        // Get the array
        JSONArray items = new JSONArray(graph);

        for (int i = 0; i < items.length(); i++) {
            // Unlike parseCurrency, one malformed point or a missing "time" aborts the whole
            // parse.
            JSONObject item = (JSONObject) items.get(i);

            GraphPoint point = new GraphPoint();

            point.setTime(item.getDouble("time"));

            // A JSON null value skips the setter, so the point keeps GraphPoint's initial value.
            if (!item.isNull("value")) {
                point.setValue(item.getDouble("value"));
            }

            graphPoints.add(point);
        }

        return graphPoints;
    }
}
