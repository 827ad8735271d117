/*
 * Wraps one of three deferred actions in a Runnable, chosen by kind: setting a
 * Camera2CameraControl active or inactive, a keyboard call on a view, or the splash screen's next
 * step. run() casts target to the type the chosen kind needs, so a kind paired with the wrong kind
 * of target throws ClassCastException when it runs. The second constructor fixes kind at 2 for the
 * splash case.
 */
package app.camera;

import android.content.Intent;
import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.bravinex.carousel.CarouselActivity;
import com.google.android.material.internal.ViewUtils;
import com.brisavik.consumers.SplashActivity;
import com.brisavik.consumers.VerifyUserLoginCallback;
import com.brisavik.consumers.auth.JalsadexConnectHelper;

public final class DispatchRunnable implements Runnable {

    // Selects what run() does: 0 toggles a camera control, 1 updates a view, anything else continues the splash flow.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Turns the camera control on or off through its public API.
                ((Camera2CameraControl) target).setActive(flag);
                return;
            case 1:
                ViewUtils.showKeyboard((View) target, flag);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                try {
                    // Keeps the catch clause below legal for javac.
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // With flag set, the helper for this activity is asked for a valid access
                    // token and VerifyUserLoginCallback receives the answer; without it the
                    // carousel is opened directly.
                    if (flag) {
                        JalsadexConnectHelper companion = JalsadexConnectHelper.Companion.getInstance(splashActivity);
                        VerifyUserLoginCallback callback = new VerifyUserLoginCallback(splashActivity);
                        companion.getValidAccessToken(callback);
                        return;
                    }
                    Intent intent = new Intent(splashActivity, CarouselActivity.class);
                    // The carousel starts in a fresh task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Storing the new intent as the activity's own before starting means
                    // getIntent() returns it from then on.
                    splashActivity.setIntent(intent);
                    splashActivity.startActivity(splashActivity.getIntent());
                    return;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Any kind other than 0 or 1 falls into the default branch, so 2 selects the splash step.
     */
    public DispatchRunnable(boolean flag, SplashActivity target) {
        this.kind = 2;
        this.flag = flag;
        this.target = target;
    }
}
