/*
 * Mutable holder for an access token, its refresh token and the expiry values of both as longs;
 * storage providers keep and return it by reference.
 */
package br.com.bravodex.hstoauth2client.data.model;

public class Token {
    // Counters driven by the arithmetic in HstOAuth2Interceptor
    public static int stateCounter = 1;
    public static int callCounter;


    public String token;
    public String refreshToken;

    /**
     * No getters exist for refreshExpiresAt or the two strings; readers use the public fields
     * directly.
     */
    public long expiresAt;
    public long refreshExpiresAt;


    /**
     * Fields start as null and zero until the setters fill them.
     */
    public Token(){}




    public final long getExpiresAt() {
        return expiresAt;
    }


    public final void setToken(String token) {
        this.token = token;
    }

    public final void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public final void setRefreshExpiresAt(long refreshExpiresAt) {
        this.refreshExpiresAt = refreshExpiresAt;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }




}
