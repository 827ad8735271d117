// Stand-in for the consent SDK's banner UI property (com.lansano.otpublishers, not served): the app only hands it on.
package com.lansano.otpublishers.headless.UI.UIProperty

class r_2
