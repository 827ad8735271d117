/*
 * Handles a pending dynamic link result. A link is always handed to onLinkReceived, and when
 * showErrors is set it is also routed by handleDeeplink.
 */
package deeplink

import android.app.Activity
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.deeplinks.DynamicLinkValidatorImp
import com.jalsadex.utils.deeplinks.handleDeeplink

class DynamicLinkCallback(
    imp: DynamicLinkValidatorImp,
    private val showErrors: Boolean,
    private val context: Activity,
    private val onLinkReceived: (Uri) -> Unit
) : (PendingDynamicLinkData?) -> Unit {

    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Null data sends the user home only when showErrors is set; data without a link causes
        // neither navigation nor callback.
        if (pendingDynamicLinkData == null && showErrors) {
            NavigationHelper.navigateToHome(context.baseContext, null)
        }
        with (pendingDynamicLinkData?.link) {
            if (this != null) {
                onLinkReceived(this)
                if (showErrors) {
                    handleDeeplink(context.baseContext, this)
                }
            }
        }
    }
}
