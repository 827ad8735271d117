/*
 * Gson target for a refresh-token response, using the same JSON key mapping as the grant response.
 * Getters expose the new access token, the refresh token and their lifetimes.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponseSchema {

    @SerializedName("access_token")
    private String accessToken;
    /**
     * If expires_in or refresh_expires_in is missing, the value is left at 0, and a missing
     * access_token is left null.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("refresh_expires_in")
    private int refreshExpiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * These four fields are deserialized but no getter reads them.
     */
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("not-before-policy")
    private int notBeforePolicy;
    @SerializedName("session_state")
    private String sessionState;
    @SerializedName("scope")
    private String scope;

    public RefreshTokenResponseSchema(){

    }


    public final String getAccessToken() {
        return accessToken;
    }

    public final int getExpiresIn() {
        return expiresIn;
    }

    public final int getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }


}
