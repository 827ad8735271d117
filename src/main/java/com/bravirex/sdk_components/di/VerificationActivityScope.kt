/*
 * Gives lazy access to one Koin scope, got or created with VerificationActivity's class name as id
 * and its type as qualifier, so repeated reads share that scope.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class VerificationActivityScope() : SdkKoinComponent {

    val scope: Scope by lazy {
        getKoin().getOrCreateScope(
            VerificationActivity::class.java.name,
            TypeQualifier(VerificationActivity::class)
        )
    }

}
