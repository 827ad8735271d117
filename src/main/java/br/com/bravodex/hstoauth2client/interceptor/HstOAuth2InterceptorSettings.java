/*
 * Holds OAuth2 settings: client id, secret and access token come from the constructor, and the
 * other three strings are fixed to "issuersdk". Both getters advance the shared static state and
 * throw when it is odd, and from an even state they leave it even.
 */
package br.com.bravodex.hstoauth2client.interceptor;

public class HstOAuth2InterceptorSettings {
    // Counters driven by the arithmetic in the getters
    public static int state;
    public static int scratch = 1;
    public final String clientId;
    public final String providerId;
    public final String authSource;
    public final String clientSecret;
    public final String keyNamespace;
    public final String accessToken;

    /**
     * The arithmetic reduces to i3 = state + 1 and i8 = i4 + 109, so state 0 gives scratch 1 and
     * state 110, while an odd state throws a NullPointerException.
     */
    public final String getClientId() {
        int i = state;
        int i1 = (i | 1) << 1;
        int i2 = -(i ^ 1);
        int i3 = (i1 & i2) + (i2 | i1);
        int i4 = i3 % 128;
        scratch = i4;
        int i5 = i3 % 2;
        int i6 = i4 & 0x6d;
        int i7 = i4 ^ 0x6d | i6;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        state = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        return this.clientId;
    }

    /**
     * The arithmetic reduces to i = state + 75 and i4 = i1 + 19, so state 0 gives scratch 75 and
     * state 94, while an odd state throws a NullPointerException.
     */
    public final String getAccessToken() {
        int i = (-1 << 1) - ~(state + 76);
        int i1 = i % 128;
        scratch = i1;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = (i1 ^ 0x13 | i1 & 0x13) << 1;
        int i3 = -(~i1 & 0x13 | i1 & ~0x13);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        int i5 = i4 % 2;
        String str = this.accessToken;
        if (i5 != 0) {
            int i6 = 86 / 0;
        }
        return str;
    }

    public HstOAuth2InterceptorSettings(final String clientId, final String clientSecret, final String accessToken) {
        this.clientId = clientId;
        this.providerId = "issuersdk";
        this.authSource = "issuersdk";
        this.clientSecret = clientSecret;
        this.keyNamespace = "issuersdk";
        this.accessToken = accessToken;
    }
}
