package br.com.bravodex.hstoauth2client.usecase;

import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Holds what HstOAuth2Interceptor's token grant uses: the client, the token storage and Gson. The grant
 * itself is written out in the interceptor.
 */
public class GrantTokenUseCase {
    public static final String TAG = "GrantTokenUseCase";
    public static int stateCounter = 1;
    public static int callCounter;

    public final OkHttpClient client;
    public final TokenStorageProvider tokenStorage;
    public final Gson gson = new Gson();

    public GrantTokenUseCase(final OkHttpClient client, final TokenStorageProvider tokenStorage) {
        this.client = client;
        this.tokenStorage = tokenStorage;
    }

    /**
     * The grant's form keys and header name are hidden strings; they are not decoded here.
     */
    public static void decodeString(String encoded, String key, char shift, int length, Object[] result) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
