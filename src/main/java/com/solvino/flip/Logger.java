package com.solvino.flip;

import java.util.ArrayList;

/**
 * Process-wide in-memory log; nothing here removes entries.
 */
public class Logger {

    // The instance of the singleton class
    private static Logger instance = null;

    // The log array
    ArrayList<String> logs = new ArrayList<>();

    // Override the constructor as it's a singleton
    protected Logger () {

    }

    // Function to create a single instance of the class
    public static Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }

        return instance;
    }

    // Function to add a log to the logs
    public void addLog(String log) {
        logs.add(log);
    }

    // Function to output the logs
    public String outputLogs() {
        String content = "";

        for (int i = 0; i < logs.size(); i ++) {
            // Each entry ends with a newline, the last one too; no entries gives "".
            content += (String) logs.get(i) + "\n";
        }

        return content;
    }
}
