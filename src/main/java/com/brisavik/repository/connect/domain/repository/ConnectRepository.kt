package com.brisavik.repository.connect.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

/**
 * Interface representing the repository for connect.
 */
interface ConnectRepository {
    /**
     * Function to update the user's service.
     *
     * @param userSub The user's subscription ID.
     * @param sessionToken The token used for the authentication session.
     * @return A Result object containing either a Unit or a ConnectError.
     */
    suspend fun userServiceUpdate(userSub: String, sessionToken: String): Result<Unit, Failure>
}
