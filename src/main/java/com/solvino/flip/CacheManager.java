package com.solvino.flip;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.solvino.flip.utils.UpdateManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The Manager class to handle all the caching etc
 */
public class CacheManager {

    // The instance of the singleton class
    private static CacheManager instance = null;

    // The context of the application
    Context context;

    // Override the constructor as it's a singleton
    protected CacheManager (Context ctx) {
        context = ctx;
    }

    // Function to create a single instance of the class
    public static CacheManager getInstance(Context ctx) {
        // Lazily created, so the context from the first call is kept and the ctx passed on later
        // calls is ignored.
        if (instance == null) {
            instance = new CacheManager(ctx);
        }

        return instance;
    }

    // Function to return a file cache
    public String getFileContents(String file) throws IOException {
        // Reads from the app's private files directory. A file that was never saved throws
        // FileNotFoundException, which is an IOException.
        FileInputStream fis = context.openFileInput(file);
        return UpdateManager.INSTANCE.convertStreamToString(fis);
    }

    // Function to save a file cache
    public void saveFileContents(String file, String contents) throws IOException {
        // Open the file for writing
        FileOutputStream fos = context.openFileOutput(file, Context.MODE_PRIVATE);
        // Convert the contents to a byte array
        byte[] contentInBytes = contents.getBytes();
        // MODE_PRIVATE opens the file without append, so this replaces the whole earlier cache.
        fos.write(contentInBytes);
        fos.flush();
        fos.close();
    }

    // Function to get a file from the asset cache
    public String getOriginalFile(String file) {
        AssetManager assetManager = context.getAssets();
        String content;
        try {
            content = UpdateManager.INSTANCE.convertStreamToString(assetManager.open(file));
        } catch(IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty string rather than an exception.
            content = "";
        }
        return content;
    }

    // Function to get the cached file contents
    public String getCache(String file) throws IOException {
        String savedFile = null;
        try {
            savedFile = getFileContents(file);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Falls back to the bundled asset of the same name when the private copy is missing, empty
        // or not a JSON object. A cached JSON array also counts as invalid here.
        if (savedFile == null || savedFile.equals("") || !UpdateManager.INSTANCE.isValidJSON(savedFile)) {
            Log.d("Reverting to original", "Reverting to original");
            savedFile = getOriginalFile(file);
        }
        return savedFile;
    }

    // Function to check whether to renew cache
    public boolean doesGraphCacheExist(String from, String to) {
        // Get the current time
        double now = System.currentTimeMillis() / 1000;
        boolean exists = false;
        // Cache name is "<from>_<to>.json", e.g. "USD_GBP.json". It must match the name built in
        // getGraphCache and saveGraphCache.
        File file = new File(context.getFilesDir(), from + "_" + to + ".json");
        if (file.exists()) {
            // Get the time the file was last modified
            double fileTime = file.lastModified() / 1000;

            // The cache is valid for up to 12h
            if (now - fileTime <= 43200) {
                // 43200 s is 12 h. A file modified 43200 s ago still counts as fresh, and one
                // modified 43201 s ago is deleted by this check.
                exists = true;
            } else {
                // Remove the expired file
                file.delete();
            }
        }

        return exists;
    }

    // Function to return a graph cache
    public String getGraphCache(String from, String to) {
        String file;
        try {
            file = getFileContents(from + "_" + to + ".json");
        } catch(IOException e) {
            e.printStackTrace();
            // With no cache file this returns "", which the JSONArray parse in callers rejects
            // with JSONException.
            file = "";
        }
        return file;
    }

    // Function to save a graph cache
    public void saveGraphCache(String from, String to, String contents) {
        try {
            saveFileContents(from + "_" + to + ".json", contents);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }
}
