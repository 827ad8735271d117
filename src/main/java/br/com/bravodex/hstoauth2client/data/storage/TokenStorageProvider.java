/*
 * Contract for saving and retrieving the current Token, wherever an implementation keeps it.
 */
package br.com.bravodex.hstoauth2client.data.storage;

import br.com.bravodex.hstoauth2client.data.model.Token;

public interface TokenStorageProvider {


    public void saveToken(Token token);

    public Token getToken();

}
