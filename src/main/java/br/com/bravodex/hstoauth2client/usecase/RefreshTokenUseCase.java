package br.com.bravodex.hstoauth2client.usecase;

import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Holds what HstOAuth2Interceptor's token refresh uses: the client, the token storage and Gson. The
 * refresh itself is written out in the interceptor.
 */
public class RefreshTokenUseCase {
    public static final String TAG = "RefreshTokenUseCase";
    public static int stateCounter = 1;
    public static int callCounter;

    public final OkHttpClient client;
    public final TokenStorageProvider tokenStorage;
    public final Gson gson = new Gson();

    public RefreshTokenUseCase(final OkHttpClient client, final TokenStorageProvider tokenStorage) {
        this.client = client;
        this.tokenStorage = tokenStorage;
    }

    /**
     * The refresh's form keys and header name are hidden strings; they are not decoded here.
     */
    public static void decodeString(String encoded, int length, byte key, Object[] result) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
