/*
 * Keeps a single Token reference in memory and replaces it on each save. Reads and writes
 * synchronize on one lock object, so getToken sees the latest reference saved.
 */
package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

public class InMemoryTokenStorageProvider implements TokenStorageProvider {

    public static InMemoryTokenStorageProvider instance;


    public final Object lock = new Object();

    public Token token;

    /**
     * Until the first saveToken call, getToken returns null.
     */
    public InMemoryTokenStorageProvider(){
        this.token = null;
    }

    @Override
    public final void saveToken(Token token) {
        synchronized (this.lock){
            this.token = token;
        }
    }

    @Override
    public final Token getToken() {
        synchronized (this.lock){
            return this.token;
        }
    }
}
