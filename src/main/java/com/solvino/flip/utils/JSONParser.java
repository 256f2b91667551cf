/*
 * Converts between JSON strings and the app's model objects through one shared Moshi instance that
 * has Kotlin reflection support and a hex-string color adapter. An adapter for each model type is
 * built once when the class loads and reused by the static parse and serialize methods. Currency
 * parsing joins two documents, a rates list and a code-keyed map of display data, into one
 * Currency per rate that has a matching entry.
 */
package com.solvino.flip.utils;

import android.graphics.Color;

import com.solvino.flip.model.Currency;
import com.solvino.flip.model.CustomRateConfig;
import com.solvino.flip.model.Graph;
import com.solvino.flip.model.PortfolioItem;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JSONParser {
    public static class ColorAdapter {
        /**
         * Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
         * other input; a six-digit value comes back opaque, so "#112233" gives 0xFF112233.
         */
        @HexColor
        @FromJson
        int fromJson(String hex) {
            return Color.parseColor(hex);
        }

        /**
         * %x prints the int's two's-complement hex, so an opaque color keeps its alpha byte:
         * 0xFF112233 becomes "#ff112233", which parseColor reads back to the same int.
         */
        @ToJson
        String toJson(@HexColor int color) {
            return String.format("#%06x", color);
        }
    }

    // Marks an int color that is stored as a hex string in JSON.
    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface HexColor { }

    /**
     * Must be declared before the adapter fields, because static initializers run in source order
     * and listAdapterOf and mapAdapterOf read this field.
     */
    private static Moshi moshi =
        new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .add(new ColorAdapter())
            .build();

    private static JsonAdapter<List<CustomRateConfig>> customRatesAdapter = listAdapterOf(CustomRateConfig.class);
    private static JsonAdapter<CurrencyData> currencyAdapter = moshi.adapter(CurrencyData.class);
    private static JsonAdapter<Graph> graphAdapter = moshi.adapter(Graph.class);
    private static JsonAdapter<List<PortfolioItem>> portfolioAdapter = listAdapterOf(PortfolioItem.class);
    private static JsonAdapter<Map<String, SymbolName>> codeSymbolAdapter = mapAdapterOf(String.class, SymbolName.class);

    private static <T> JsonAdapter<List<T>> listAdapterOf(Class<T> contentClass) {
        return moshi.adapter(Types.newParameterizedType(List.class, contentClass));
    }

    private static <K, V> JsonAdapter<Map<K, V>> mapAdapterOf(Class<K> keyClass, Class<V> valueClass) {
        return moshi.adapter(Types.newParameterizedType(Map.class, keyClass, valueClass));
    }

    public static String customRatesToJson(List<CustomRateConfig> customRatesConfig) {
        return customRatesAdapter.toJson(customRatesConfig);
    }

    /**
     * A rate whose code has no entry in the symbol map throws inside the try and is left out, so
     * the result can be shorter than the rates list.
     */
    public static ArrayList<Currency> parseCurrency(String json, String symbolsJson) throws IOException {
        ArrayList<Currency> currencies = new ArrayList<>();
        List<CodeRate> rates = currencyAdapter.fromJson(json).rates;
        Map<String, SymbolName> symbolMap = codeSymbolAdapter.fromJson(symbolsJson);

        for (int i = 0; i < rates.size(); i++) {
            try {
                currencies.add(new Currency(rates.get(i).code,
                        symbolMap.get(rates.get(i).code).name,
                        symbolMap.get(rates.get(i).code).symbol,
                        rates.get(i).value,
                        symbolMap.get(rates.get(i).code).color,
                        rates.get(i).change24Hour,
                        rates.get(i).change7Day,
                        symbolMap.get(rates.get(i).code).isCrypto));
            } catch (Exception ignored) {

            }
        }

        return currencies;
    }

    public static List<CustomRateConfig> parseCustomRates(String json) throws IOException {
        return customRatesAdapter.fromJson(json);
    }

    /**
     * Unlike the other parsers, any failure is printed and turned into a null result, so callers
     * must check for null.
     */
    public static Graph parseGraph(String json) {
        try {
            return graphAdapter.fromJson(json);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static List<PortfolioItem> parsePortfolio(String json) throws IOException {
        return portfolioAdapter.fromJson(json);
    }

    public static String portfolioToJSON(List<PortfolioItem> portfolioItems) {
        return portfolioAdapter.toJson(portfolioItems);
    }

    /**
     * Display data keyed by currency code in the symbols JSON; the color arrives as a hex string
     * and becomes an int through ColorAdapter via the HexColor qualifier.
     */
    public static class SymbolName {
        @Json(name = "color")
        @HexColor
        int color;

        @Json(name = "name")
        String name;

        @Json(name = "symbol")
        String symbol;

        @Json(name = "is_crypto")
        boolean isCrypto;
    }

    public static class CurrencyData {
        @Json(name = "rates")
        List<CodeRate> rates;
    }

    public static class CodeRate {
        @Json(name = "code")
        String code;

        @Json(name = "value")
        Double value;

        @Json(name = "7d")
        Double change7Day;

        @Json(name = "24h")
        Double change24Hour;
    }
}
