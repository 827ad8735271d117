// Stand-in for the data the consent SDK's banner dialog shows (com.lansano.otpublishers, not served): the app only
// hands it on.
package com.lansano.otpublishers.headless.UI.DataModels

class a_2
