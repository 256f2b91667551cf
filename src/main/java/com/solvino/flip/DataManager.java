package com.solvino.flip;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Manager class to handle all the caching etc
 */
public class DataManager {

    // The instance of the singleton class
    private static DataManager instance = null;

    // Storage for the most recently downloaded graph data
    ArrayList<GraphPoint> latestGraphAllPoints = new ArrayList<>();

    // The context of the application
    Context context;

    // Storage for any calls to be made to the cache
    CacheManager cm;

    /**
     * Per-currency pick counts, written back under the keys "from-uses" and "to-uses".
     */
    ArrayList<ConfigUse> from;
    ArrayList<ConfigUse> to;
    ArrayList<SavedConfig> configs = new ArrayList<>();

    // Override the constructor as it's a singleton
    protected DataManager(Context ctx) {
        // Assign the cache manager
        cm = CacheManager.getInstance(ctx);
        // The context must be set before getConfigUses and loadSavedConfigs below, because both
        // read preferences through it.
        context = ctx;

        // Assign the config use objects
        from = getConfigUses("from");
        to = getConfigUses("to");

        // Assign the saved configs too
        loadSavedConfigs();
    }

    // Function to create a single instance of the class
    public static DataManager getInstance(Context ctx) {
        // Lazily created, so the context from the first call is kept for the process.
        if (instance == null) {
            instance = new DataManager(ctx);
        }

        return instance;
    }

    // Function to get the tallied config uses of from/to
    public ArrayList<ConfigUse> getConfigUses(String fromTo) {
        // The array of data
        ArrayList<ConfigUse> configUses = new ArrayList<>();

        // Get the string from the preferences file
        String fullString = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(fromTo + "-uses", "");

        // Interpret the data in a config use object
        try {
            // Stored as "CODE,uses" entries joined by ':', e.g. "USD,3:GBP,1". An empty string
            // splits into one empty entry, fromSplit[1] throws, and the list comes back empty. A
            // malformed entry stops the parse but keeps the entries read before it.
            String[] splitString = fullString.split(":");

            for (int i = 0; i < splitString.length; i++) {
                String[] fromSplit = splitString[i].split(",");

                String currency = fromSplit[0];
                int uses = Integer.valueOf(fromSplit[1]);

                // Put the data in config object
                ConfigUse thisConfig = new ConfigUse();
                thisConfig.setCurrency(currency);
                thisConfig.setUses(uses);

                // Add the object to the array
                configUses.add(thisConfig);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return configUses;
    }

    // Function to return the saved configs
    public ArrayList<SavedConfig> getSavedConfigs() {
        return configs;
    }

    // Generate an id not used by any saved config
    public long generateId() {
        boolean finished = false;
        Random ran = new Random();
        // Each term lies in [0, 999999999), so ids fall in 0..1999999997. This first value is
        // always replaced inside the loop.
        long id = (long) (ran.nextDouble() * 999999999) + (long) (ran.nextDouble() * 999999999);
        while (!finished) {
            id = (long) (ran.nextDouble() * 999999999) + (long) (ran.nextDouble() * 999999999);
            boolean problem = false;
            // Redraws until no saved config already has the id.
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getId() == id) {
                    problem = true;
                }
            }
            if (!problem) {
                finished = true;
            }
        }
        return id;
    }

    // Load the saved configs from the file
    public void loadSavedConfigs() {
        // Only do this is they haven't already been loaded
        if (configs.size() == 0) {
            // Reads only while the list is empty, so a second call after loading does not reread
            // preferences.
            String fullString = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("saved-configs", "");

            // Interpret the data in a config use object
            try {
                // Entries are "FROM,TO,uses,id" joined by ':', e.g. "USD,GBP,4,123456".
                String[] splitString = fullString.split(":");

                for (int i = 0; i < splitString.length; i++) {
                    String[] fromSplit = splitString[i].split(",");

                    String from = fromSplit[0];
                    String to = fromSplit[1];
                    int uses = Integer.valueOf(fromSplit[2]);

                    // Put the data in config object
                    SavedConfig thisConfig = new SavedConfig();
                    thisConfig.setToCurrency(to);
                    thisConfig.setFromCurrency(from);
                    thisConfig.setUses(uses);
                    try {
                        // A missing or unparseable id gets a fresh one. That id reaches
                        // preferences only on the next saveSavedConfigs.
                        thisConfig.setId(Long.valueOf(fromSplit[3]));
                    } catch (Exception e) {
                        thisConfig.setId(generateId());
                    }

                    // Add the object to the array
                    configs.add(thisConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Function to sort the config uses
    public void sortConfigUses() {
        // Sorts most used first. Collections.sort is stable, so equal counts keep their current
        // order.
        Collections.sort(from, new Comparator<ConfigUse>() {
            @Override
            public int compare(ConfigUse o1, ConfigUse o2) {
                int n1 = o1.getUses();
                int n2 = o2.getUses();
                return (n1 == n2 ? 0 : (n1 < n2 ? 1 : -1));
            }
        });
        Collections.sort(to, new Comparator<ConfigUse>() {
            @Override
            public int compare(ConfigUse o1, ConfigUse o2) {
                int n1 = o1.getUses();
                int n2 = o2.getUses();
                return (n1 == n2 ? 0 : (n1 < n2 ? 1 : -1));
            }
        });
    }

    // Function to save the saved configs to file
    public void saveSavedConfigs(ArrayList<SavedConfig> configs) {
        String fullString = "";

        // Merge the array together
        for (SavedConfig config : configs) {
            // Writes the format loadSavedConfigs reads, so currency codes must not contain ',' or
            // ':'.
            fullString += config.getFromCurrency() + "," +
                    config.getToCurrency() + "," +
                    config.getUses() + "," +
                    config.getId();
            // Separator goes only between entries, never after the last.
            if (configs.indexOf(config) != configs.size() - 1) {
                fullString += ":";
            }
        }

        // Save the data into the SharedPreferences
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString("saved-configs", fullString)
                .commit();
    }

    // Function to save to/from uses to the file
    public void saveConfigUses(String fromTo, ArrayList<ConfigUse> configs) {
        String fullString = "";

        // Merge the array together
        for (ConfigUse config : configs) {
            fullString += config.getCurrency() + "," + config.getUses();
            // Same joining as saveSavedConfigs, producing e.g. "USD,3:GBP,1".
            if (configs.indexOf(config) != configs.size() - 1) {
                fullString += ":";
            }
        }

        // Save the data into the SharedPreferences
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(fromTo + "-uses", fullString)
                .commit();
    }

    // Function to add one to the use count for a config
    public ArrayList<ConfigUse> addToConfig(String currency, ArrayList<ConfigUse> configs) {
        // First iterate through the current configs to see if it exists or not
        for (int i = 0; i < configs.size(); i++) {
            ConfigUse thisConfig = configs.get(i);

            // Matches by code and increments in place, so the passed list itself is changed.
            if (thisConfig.getCurrency().equals(currency)) {
                configs.get(i).setUses(configs.get(i).getUses() + 1);
                return configs;
            }
        }

        // There is no config, so make a new one at one
        ConfigUse thisConfig = new ConfigUse();
        thisConfig.setCurrency(currency);
        thisConfig.setUses(1);
        configs.add(thisConfig);
        return configs;
    }

    // Function to add to the saved configs
    public ArrayList<SavedConfig> addSavedConfig(String from, String to, ArrayList<SavedConfig> configs) {
        // First iterate through the current configs to see if it exists or not
        for (int i = 0; i < configs.size(); i++) {
            SavedConfig thisConfig = configs.get(i);

            // Direction matters: USD to GBP and GBP to USD are separate entries.
            if (thisConfig.getToCurrency().equals(to) && thisConfig.getFromCurrency().equals(from)) {
                configs.get(i).setUses(configs.get(i).getUses() + 1);
                return configs;
            }
        }

        // There is no config, so make a new one at one
        SavedConfig thisConfig = new SavedConfig();
        thisConfig.setFromCurrency(from);
        thisConfig.setToCurrency(to);
        thisConfig.setUses(1);
        thisConfig.setId(generateId());
        configs.add(thisConfig);
        return configs;
    }

    // Alias for the full thing
    public void addSavedConfig(String from, String to) {
        configs = addSavedConfig(from, to, configs);
        saveSavedConfigs(configs);
    }

    // Function to add one to the use count - this should be function you can call
    public void addConfigUse(String fromTo, String currency) {
        if (fromTo.equals("from")) {
            from = addToConfig(currency, from);
        } else {
            to = addToConfig(currency, to);
        }
        // Both lists are written whichever one changed.
        saveConfigUses("from", from);
        saveConfigUses("to", to);
    }

    // Function to get the last time currencies were updated
    public long getLastUpdateTime() {
        // 0 when never updated, so the first canUpdate always allows a download.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong("updateTime", 0);

    }

    // Function to save the current time as the updated time
    public void setLastUpdateTime(double time) {
        // Holds milliseconds since the epoch, as hasUpdated passes currentTimeMillis; the double
        // is truncated to long.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong("updateTime", (long) time)
                .commit();
    }

    // Function to save the last conversion
    public void saveLastConfig(String from, String to) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("from", from).commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("to", to).commit();

        // Add to the config uses too
        addConfigUse("from", from);
        // Counts one from use and one to use. Each addConfigUse writes both lists, so this makes
        // four preference writes.
        addConfigUse("to", to);
    }

    // Function to return the last config used - from
    public String getLastConfigFrom() {
        // Defaults to USD as the from currency and GBP as the to currency when nothing has been
        // saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("from", "USD");
    }

    // Function to return the last config used - to
    public String getLastConfigTo() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("to", "GBP");
    }

    // Function to return whether to show ads
    public boolean showAds() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ads", true);
    }

    public void setAds(boolean b) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ads", b).commit();
    }

    // The function to call once the data manager has completed json downloading
    public void hasUpdated() {
        setLastUpdateTime(System.currentTimeMillis());
    }

    // Check whether we can update the currency data
    public boolean canUpdate() {
        long now = System.currentTimeMillis();
        // 300000 ms is 5 minutes. After 120000 ms the log shows "Wait 180.0 seconds".
        double timeLeft = now - getLastUpdateTime();
        // If it's greater than 5 minutes then return yes
        if (timeLeft >= 300000) {
            Log.d("Allowed to update", "Allowed to update");
            return true;
        } else {
            Log.d("Not allowed to update", "Wait " + (300 - (timeLeft / 1000)) + " seconds");
            return false;
        }
    }

    // Download JSON from a url
    public String downloadJSON(String url) {
        // Any network or read error gives "" instead of an exception. This blocks, so it belongs
        // off the UI thread.
        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(url);
        String text;
        try {
            // Call the API
            HttpResponse response = httpclient.execute(httpGet);
            InputStream is = response.getEntity().getContent();
            text = convertStreamToString(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return text;
    }

    // Function to download all the currencies from the website server
    public String downloadCurrencies() {
        return downloadJSON("http://www.rates-host.example/currency-converter/currencies.json");
    }

    // Function to download all the currencies from the website server
    public void updateCurrencies(final Runnable callback) throws IOException {
        // Run this method in a separate thread to not block the UI thread
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("Running now", "Running now");

                // Only do this every 5 minutes
                if (canUpdate()) {
                    // hasUpdated runs after any attempt, so a failed download also waits 5 minutes
                    // before the next try.
                    String newData = downloadCurrencies();

                    // The callback runs on this worker thread, not the UI thread, and only for a
                    // valid JSON object. It runs even if saving fails, and then getCache falls
                    // back to the bundled asset.
                    if (!newData.equals("") && isValidJSON(newData)) {
                        // Cache the data to a file
                        try {
                            cm.saveFileContents("currencies.json", newData);
                        } catch(IOException e) {
                            e.printStackTrace();
                        }
                        // Run the callback when done
                        callback.run();
                    }

                    // Let the manager know
                    hasUpdated();
                }
            }
        });

        // Go to go go!
        t.start();
    }

    // Function to return the currencies store
    public ArrayList<Currency> getCurrencies() throws IOException, JSONException {
        // The JSON of the previously saved file
        String cache = cm.getCache("currencies.json");

        // Bundled code-to-name map, read fresh from assets on every call.
        String symbols = cm.getOriginalFile("symbols.json");

        // Parse the JSON and return the Currency objects
        return JSONParser.parseCurrency(cache, symbols);
    }

    // Function to get the last time the currencies were update
    public double getDataUpdatedTime() {
        try {
            // Gives 0 when neither the cache nor the bundled file parses.
            return JSONParser.parseUpdateTime(cm.getCache("currencies.json"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Function to download the graph data from the server
    public String downloadGraph(String from, String to) {
        return downloadJSON("http://www.rates-host.example/currency-converter/get_graph.php?from=" + from + "&to=" + to);
    }

    // Function to get the graph and calculations
    public ArrayList<GraphPoint> getGraph(String from, String to) throws JSONException {
        // Check whether we can get it from the cache
        if (cm.doesGraphCacheExist(from, to)) {
            // Get the JSON of the cache and return
            return JSONParser.parseGraph(cm.getGraphCache(from, to));
        // Otherwise download it again
        } else {
            // We can download it from the server
            String newData = downloadGraph(from, to);
            // Only a JSON array is cached. A failed download returns "", which fails this check.
            if (isValidJSONArray(newData)) {
                cm.saveGraphCache(from, to, newData);
                return JSONParser.parseGraph(newData);
            // If we can't download it, try get what's in the cache
            } else {
                // If the cache was just deleted as expired or never existed, this reads "" and
                // parseGraph throws JSONException.
                return JSONParser.parseGraph(cm.getGraphCache(from, to));
            }
        }
    }

    // Function to check that a string is JSON
    public static boolean isValidJSON(String test) {
        // True only for a JSON object; an array or "" gives false.
        try {
            JSONObject json = new JSONObject(test);
            return true;
        } catch(JSONException e) {
            return false;
        }
    }

    // Function to check that a string is a JSON array
    public static boolean isValidJSONArray(String test) {
        try {
            JSONArray json = new JSONArray(test);
            return true;
        } catch(JSONException e) {
            return false;
        }
    }

    // Function to convert an inputStream to string
    public static String convertStreamToString(InputStream is) throws IOException {
        return IOUtils.toString(is);
    }
}
