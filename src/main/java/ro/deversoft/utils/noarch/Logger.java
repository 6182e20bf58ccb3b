/*
 * Writes each log line to stderr and then appends it to clienti.log, opening and closing the file
 * on every call. The three public methods differ only in level and message, and logException puts
 * the whole stack trace into the message, so its entries span several lines.
 */
package ro.deversoft.utils.noarch;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends dated lines (level, source class, message) to clienti.log in the working directory and
 * prints them to stderr.
 */
public final class Logger {
    public static void logInfo(Object source, String message) {
        log("INFO", source, message);
    }

    public static void logWarning(Object source, String message) {
        log("WARNING", source, message);
    }

    public static void logException(Object source, Exception e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        log("ERROR", source, trace.toString());
    }

    /**
     * Synchronized so that lines from different threads do not interleave in the file. A null
     * source prints "-"; otherwise the class name of the source object is used.
     */
    private static synchronized void log(String level, Object source, String message) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " +
            level + " " + ((source != null) ? source.getClass().getName() : "-") + ": " + message;
        System.err.println(line);

        try {
            // The true flag opens the file in append mode.
            FileWriter out = new FileWriter("clienti.log", true);
            out.write(line + System.getProperty("line.separator"));
            out.close();
        } catch (IOException e) {
            // A failed write is printed and dropped, so logging never throws to its caller.
            e.printStackTrace();
        }
    }
}
