/*
 * Runs one of two actions when an Rx completion fires, chosen by the type code. Type 0 clears the
 * helper's in-progress flag and its token; any other type passes the target to
 * DisplayCallbacksImpl.b.
 */
package connect.callbacks;

import com.brisavik.consumers.auth.JalsadexConnectHelper;
import com.telnotec.sdk.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Action;

public final class ConnectDispatchAction implements Action {
    public final int type;
    public final Object target;

    public ConnectDispatchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The target must match the type: a JalsadexConnectHelper for type 0, and a
                // DisplayCallbacksImpl for any other type.
                JalsadexConnectHelper jalsadexConnectHelper = (JalsadexConnectHelper) target;
                jalsadexConnectHelper.inProgress.set(false);
                jalsadexConnectHelper.token.set(null);
                return;
            default:
                DisplayCallbacksImpl.b((DisplayCallbacksImpl) target);
                return;
        }
    }
}
