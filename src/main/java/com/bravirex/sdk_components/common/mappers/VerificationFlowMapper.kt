package com.bravirex.sdk_components.common.mappers
