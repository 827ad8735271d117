/*
 * Holds a mutable nullable Qualifier, null until assigned; the constructor arguments are not kept
 * as properties.
 */
package com.bravirex.sdk_components.koin.dsl

import com.bravirex.sdk_components.koin.core.module.Module
import com.bravirex.sdk_components.koin.core.qualifier.Qualifier
import com.bravirex.sdk_components.koin.core.qualifier.TypeQualifier

class ScopeDSL(qualifier: TypeQualifier, module: Module) {
    @PublishedApi
    internal var _qualifier: Qualifier? = null
}
