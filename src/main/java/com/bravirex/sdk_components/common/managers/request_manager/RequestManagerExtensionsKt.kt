package com.bravirex.sdk_components.common.managers.request_manager
