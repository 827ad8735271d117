// Stand-in for a sync-notification state of the consent SDK (com.lansano.otpublishers, not served): a is set once
// the user has dismissed the notice.
package com.lansano.otpublishers.headless.Internal.syncnotif

class b_2 {
    @JvmField var a = false
}
