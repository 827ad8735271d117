// Stand-in for the consent SDK (OTPublishersHeadlessSDK of com.lansano.otpublishers, a renamed consent-management SDK
// that can't be had). startSDK checks and keeps the domain's settings, setupUI shows a consent banner (in the activity's window) whose
// "accept all" and "reject all" buttons record the choice in the "CMP_Prefs" store (read by ConsentStatusStore)
// and report it to the registered listeners.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Internal.Preferences.OTSharedPreference;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    public static final String PREFERENCES = "CMP_Prefs";
    public static final String CONSENT_STATUS_MAP = "OT_CMP_CONSENT_STATUS_MAP";

    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();
    private String domainId;
    private String language;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Without a CDN host, a domain id or a language no consent settings can be loaded, and the callback gets a
     * failure; otherwise the domain becomes the one whose consent setupUI asks for.
     */
    public void startSDK(String cdnHost, String domainId, String language, OTSdkParams params, OTCallback callback) {
        if (isBlank(cdnHost) || isBlank(domainId) || isBlank(language)) {
            callback.onFailure(new OTResponse("OT_ERROR", 400, "Missing CDN host, domain id or language"));
            return;
        }
        this.domainId = domainId;
        this.language = language;
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Consent settings ready for " + domainId + " (" + language + ")"));
    }

    /**
     * Shows the consent banner when the SDK was started and the user has not chosen yet for this domain.
     */
    public void setupUI(Activity activity, int uiType) {
        if (domainId == null || getConsentStatusForGroupId(domainId) != -1) return;
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowBanner(new OTUIDisplayReason(uiType, "No consent given yet for " + domainId));
        }
        // The banner sits at the bottom of the activity's own window, over its content, until a button is pressed.
        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        banner.addView(text(activity, "Privacidad", 20));
        banner.addView(text(activity, "Usamos cookies y tecnologías similares. ¿Aceptas su uso?", 16));
        banner.addView(button(activity, "Aceptar todo", banner, true));
        banner.addView(button(activity, "Rechazar todo", banner, false));
        activity.addContentView(banner, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView text(Activity activity, String value, int sp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setTextSize(sp);
        return view;
    }

    private Button button(Activity activity, String label, View banner, boolean accepted) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(v -> {
            ((ViewGroup) banner.getParent()).removeView(banner);
            choose(accepted);
        });
        return button;
    }

    /**
     * 1 given, 0 refused, -1 not asked yet.
     */
    public int getConsentStatusForGroupId(String groupId) {
        try {
            return statusMap().optInt(groupId, -1);
        } catch (JSONException e) {
            return -1;
        }
    }

    private void choose(boolean accepted) {
        SharedPreferences preferences = new OTSharedPreference(context, PREFERENCES).getSharedPreferences();
        try {
            JSONObject map = statusMap().put(domainId, accepted ? 1 : 0);
            preferences.edit().putString(CONSENT_STATUS_MAP, map.toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            if (accepted) {
                listener.onBannerClickedAcceptAll();
                listener.allSDKViewsDismissed("Banner - Allow All");
            } else {
                listener.onBannerClickedRejectAll();
            }
        }
    }

    private JSONObject statusMap() throws JSONException {
        String stored = new OTSharedPreference(context, PREFERENCES).getSharedPreferences().getString(CONSENT_STATUS_MAP, "");
        return stored.isEmpty() ? new JSONObject() : new JSONObject(stored);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
