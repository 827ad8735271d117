package com.bravirex.sdk_components.koin.dsl
