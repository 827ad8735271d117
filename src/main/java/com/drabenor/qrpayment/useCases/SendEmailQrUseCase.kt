/*
 * Sends a payment confirmation email through the repository as a cold Flow that emits Loading,
 * then Success or Error. A mutex and a flag shared by every collection of this instance mean the
 * email is sent at most once, and later collections emit only Loading. The upstream work runs on
 * Dispatchers.IO.
 */
package com.drabenor.qrpayment.useCases

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.qrTransaction.bodies.QrPaymentEmailConfirmationBody
import com.brisavik.repository.qrTransaction.repository.QrEmailTransactionRepository
import com.brisavik.repository.qrTransaction.services.QrEmailTransactionRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * UseCase responsible for send email
 */
class SendEmailQrUseCase(repository: QrEmailTransactionRepositoryImpl) {
    /**
     * This is set only after the send and its Success emit complete, so a failed attempt leaves it
     * false and a later collection tries again.
     */
    private var emailSent = false

    private val sendMutex = Mutex()

    private val repository: QrEmailTransactionRepository = repository

    /**
     * Contains logic for send email, only once per use case instance
     *
     * @return [Flow] of [Response] with the result of sending the email
     */
    operator fun invoke(token: String, body: QrPaymentEmailConfirmationBody): Flow<Response<Any>> =
        flow<Response<Any>> {
            try {
                emit(Response.Loading(null, null))
                // The lock is held across the check, the send and the flag update, so two
                // concurrent collections cannot both send.
                sendMutex.withLock {
                if (emailSent) {
                    return@flow
                }
                val response = repository.sendConfirmationEmail(body, token)
                emit(Response.Success(response, null))
                emailSent = true
                }
            } catch (e: IOException) {
                emit(Response.Error(e))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }.flowOn(Dispatchers.IO)
}
