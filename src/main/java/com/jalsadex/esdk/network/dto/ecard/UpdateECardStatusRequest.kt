/*
 * Carries a status-change request. The action and customerServiceUser must be supplied, while
 * reason defaults to OTHER and comments to TEST when omitted.
 */
package com.jalsadex.esdk.network.dto.ecard

data class UpdateECardStatusRequest(var action: Action, var reason : String = "OTHER",
                                    var comments : String = "TEST",
                                    var customerServiceUser : CustomerServiceUser)
