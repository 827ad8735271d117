// Stand-in for the view binding of a consent SDK screen (com.lansano.otpublishers, not served): the app only hands
// it on.
package com.lansano.otpublishers.headless.databinding

class h
