// Stand-in for a list item of the consent SDK's UI (com.lansano.otpublishers, not served): a is the item's id.
package com.lansano.otpublishers.headless.UI.DataModels

class i(@JvmField val a: String)
