package com.bravirex.sdk_components.common.managers.merlin

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager

/**
 * Gives the socket handlers the hosts of the verification's environment.
 */
class MerlinManager(val apiRequestManager: ApiRequestManager)
