/*
 * Holds one process-wide logger reference, created lazily through a synchronized getter; it starts
 * as a logger that discards everything and is handed out under its own lock.
 */
package br.com.bravodex.hstoauth2client.core.logger;

public class LoggerManager {

    public static LoggerManager instance;

    public final Object lock = new Object();

    public HSTOauth2ClientLogger logger = new NoOpLogger();


    private LoggerManager(){

    }

    /**
     * Synchronized on the class so that concurrent first calls through this getter construct only
     * one instance.
     */
    public synchronized static LoggerManager getInstance(){
        if(instance == null){
            instance = new LoggerManager();
        }
        return instance;
    }


    public final HSTOauth2ClientLogger getLogger(){
        synchronized (lock){
            return this.logger;
        }
    }

}
