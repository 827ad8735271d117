// Stand-in for the push SDK's in-app message stream steps (com.telnotec.sdk, not served): j drops a campaign
// already shown, k keeps campaigns of the user's segments, m matches a campaign to an event, n hands a fetch's
// answer to the waiting Maybe, g logs whether a campaign was already shown.
package com.telnotec.sdk.inappmessaging.internal;

import com.telnotec.sdk.inappmessaging.model.Campaign;
import com.telnotec.sdk.inappmessaging.model.EventOccurrence;
import com.telnotec.sdk.segmentation.Segmenter;
import android.util.Log;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import org.json.JSONObject;

public class InAppMessageStreamManager {
    public static void g(Campaign campaign, Boolean impressed) {
        Log.i("TelnoTec-IAM", "Already impressed campaign " + campaign.getTriggerEvent() + " ? : " + impressed);
    }

    public static Maybe<Campaign> j(Campaign campaign, Boolean impressed) {
        return Boolean.TRUE.equals(impressed) ? Maybe.<Campaign>empty() : Maybe.just(campaign);
    }

    public static boolean k(Segmenter segmenter, Campaign campaign) {
        return campaign != null && segmenter.isMember(campaign.getSegment());
    }

    public static boolean m(EventOccurrence event, Campaign campaign) {
        return campaign != null && event.getName().equals(campaign.getTriggerEvent());
    }

    @SuppressWarnings("unchecked")
    public static void n(MaybeEmitter<?> emitter, JSONObject json, Throwable error) {
        if (error != null) {
            emitter.onError(error);
        } else if (json == null) {
            emitter.onComplete();
        } else {
            ((MaybeEmitter<JSONObject>) emitter).onSuccess(json);
        }
    }
}
