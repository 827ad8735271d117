/*
 * Completes a connect attempt once the auth state has run its token action. On an authorization
 * error it falls back to a stored token code if there is one, and otherwise reports the error. On
 * success it saves the auth state, stores a non-null token encrypted under the sx-to preference
 * key, and reports success with the token.
 */
package connect.callbacks;

import android.content.SharedPreferences;

import com.jalsadex.utils.cypher.EncryptionHelper;
import com.brisavik.consumers.auth.JalsadexConnectHelper;
import com.brisavik.consumers.auth.interfaces.ConnectCallback;
import com.brisavik.repository.preferences.BrisavikConnectPreferences;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

public final class AuthStateCallback implements AuthState.AuthStateAction {
    public final JalsadexConnectHelper helper;
    public final ConnectCallback callback;

    public AuthStateCallback(JalsadexConnectHelper jalsadexConnectHelper, ConnectCallback connectCallback) {
        this.helper = jalsadexConnectHelper;
        this.callback = connectCallback;
    }

    @Override // net.openid.appauth.AuthState.AuthStateAction
    public final void a(String token, AuthorizationException authorizationException) {
        JalsadexConnectHelper jalsadexConnectHelper = this.helper;
        ConnectCallback connectCallback = this.callback;
        if (authorizationException != null) {
            // If a token code is already stored, onConnectSuccess gets that code. Otherwise
            // onConnectError gets the error code and message.
            if (jalsadexConnectHelper.brisavikConnectPreferences.getTokenCode().length() > 0) {
                connectCallback.onConnectSuccess(jalsadexConnectHelper.brisavikConnectPreferences.getTokenCode());
                return;
            } else {
                connectCallback.onConnectError(JalsadexConnectHelper.errorCodeOf(authorizationException), authorizationException.getMessage());
                return;
            }
        }
        // saveAuthState runs before anything else on the success path, even when the token is
        // null.
        jalsadexConnectHelper.saveAuthState();
        // A null token skips the preference write, but success is still reported, with null as its
        // value.
        if (token != null) {
            BrisavikConnectPreferences brisavikConnectPreferences = jalsadexConnectHelper.brisavikConnectPreferences;
            brisavikConnectPreferences.initPrefs();
            SharedPreferences.Editor edit = brisavikConnectPreferences.getSharedPref().edit();
            edit.putString("sx-to", EncryptionHelper.encrypt(token));
            // apply writes asynchronously, so the stored value may reach storage after
            // onConnectSuccess has already run.
            edit.apply();
        }
        connectCallback.onConnectSuccess(token);
    }
}
