package com.brisavik.repository.auth.repository

import com.brisavik.repository.auth.services.PeruVerificationService
import io.reactivex.disposables.CompositeDisposable

/**
 * Owns its own PeruVerificationService instance and CompositeDisposable.
 */
class PeruVerificationRepository {
    private val disposables = CompositeDisposable()
    private val peruVerificationService = PeruVerificationService()
}
