package br.com.bravodex.hstoauth2client.core.logger;

/**
 * Implementations decide where info and debug messages go; neither method returns anything.
 */
public interface HSTOauth2ClientLogger {
    /**
     * this will be called to handle info logs
     */
    void logInfo(String tag, String message);

    /**
     * this will be called to handle debug logs
     */
    void logDebug(String tag, String message);
}
