// Stand-in for the app's rates server, which can't be had here. It answers the three calls of
// utils/CurrencyService.kt in the shapes that utils/JSONParser.java and model/Graph.java read:
//   GET /currencies       {"rates":[{"code","value","24h","7d"}]}
//   GET /config           {"<CODE>":{"name","symbol","color","is_crypto"}}
//   GET /graph?code=CODE  {"month":{"times":[...],"values":[...]},"year":{...}}, 404 for an unknown code
// Every answer is computed from two files in the data folder:
//   history.csv     "date,USD,EUR,...": per date, the units of each currency that 1 USD buys
//   currencies.csv  "code,name,symbol,color,is_crypto"
// The whole history is moved in time so that its latest date is today (UTC); every answer is
// computed from the moved dates.
// Run: java stubs/rates/RatesServer.java PORT [DATA_DIR]   (DATA_DIR defaults to stubs/rates)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RatesServer {
    private static final List<LocalDate> dates = new ArrayList<>();
    private static final Map<String, List<Double>> history = new LinkedHashMap<>();
    private static final List<String[]> currencies = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/rates");
        if (!Files.exists(dir.resolve("history.csv"))) {
            // Started from inside the folder itself.
            dir = Path.of(".");
        }
        loadHistory(dir.resolve("history.csv"));
        loadCurrencies(dir.resolve("currencies.csv"));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", RatesServer::handle);
        server.start();
        System.out.println("Rates stand-in on http://127.0.0.1:" + port + "/ with data from " + dir);
    }

    private static void loadHistory(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",");
        for (int c = 1; c < header.length; c++) {
            history.put(header[c], new ArrayList<>());
        }
        // Rows are expected oldest first.
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cells = line.split(",");
            dates.add(LocalDate.parse(cells[0]));
            for (int c = 1; c < header.length; c++) {
                history.get(header[c]).add(Double.parseDouble(cells[c]));
            }
        }
        // The app's graph cuts its week at the real clock, so the latest date becomes today.
        long shift = ChronoUnit.DAYS.between(dates.get(dates.size() - 1), LocalDate.now(ZoneOffset.UTC));
        dates.replaceAll(date -> date.plusDays(shift));
    }

    private static void loadCurrencies(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) currencies.add(line.split(",", -1));
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.equals("/currencies")) {
            body = currenciesJson();
        } else if (path.equals("/config")) {
            body = configJson();
        } else if (path.equals("/graph")) {
            body = graphJson(queryParam(exchange.getRequestURI().getRawQuery(), "code"));
        } else {
            body = null;
        }
        if (body == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, body);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String currenciesJson() {
        LocalDate latest = dates.get(dates.size() - 1);
        StringBuilder json = new StringBuilder("{\"rates\":[");
        for (String code : history.keySet()) {
            double value = valueOn(code, latest);
            if (json.charAt(json.length() - 1) != '[') json.append(',');
            json.append("{\"code\":").append(quote(code))
                .append(",\"value\":").append(number(value))
                .append(",\"24h\":").append(number(change(code, latest.minusDays(1), value)))
                .append(",\"7d\":").append(number(change(code, latest.minusDays(7), value)))
                .append('}');
        }
        return json.append("]}").toString();
    }

    /**
     * Percent change of the currency's own price in USD since the given day, to two decimals.
     * A value is units per USD, so the price moved by then / now - 1.
     */
    private static double change(String code, LocalDate since, double now) {
        Double then = valueOn(code, since);
        if (then == null) return 0.0;
        return Math.round((then / now - 1) * 10000) / 100.0;
    }

    /**
     * The value at the last point on or before the given date, or null if there is none.
     */
    private static Double valueOn(String code, LocalDate date) {
        Double found = null;
        for (int i = 0; i < dates.size() && !dates.get(i).isAfter(date); i++) {
            found = history.get(code).get(i);
        }
        return found;
    }

    private static String configJson() {
        StringBuilder json = new StringBuilder("{");
        for (String[] row : currencies) {
            if (json.length() > 1) json.append(',');
            json.append(quote(row[0])).append(":{\"name\":").append(quote(row[1]))
                .append(",\"symbol\":").append(quote(row[2]))
                .append(",\"color\":").append(quote(row[3]))
                .append(",\"is_crypto\":").append(Boolean.parseBoolean(row[4]))
                .append('}');
        }
        return json.append('}').toString();
    }

    private static String graphJson(String code) {
        if (code == null || !history.containsKey(code)) return null;
        LocalDate latest = dates.get(dates.size() - 1);
        return "{\"month\":" + series(code, latest.minusDays(31)) + ",\"year\":" + series(code, latest.minusDays(366)) + "}";
    }

    /**
     * Times in epoch seconds (midnight UTC of each date) and values of the points from the given date on.
     */
    private static String series(String code, LocalDate from) {
        StringBuilder times = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).isBefore(from)) continue;
            if (times.length() > 0) {
                times.append(',');
                values.append(',');
            }
            times.append(dates.get(i).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
            values.append(number(history.get(code).get(i)));
        }
        return "{\"times\":[" + times + "],\"values\":[" + values + "]}";
    }

    private static String number(double value) {
        return BigDecimal.valueOf(value).toPlainString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
