/*
 * Decodes a JWT string and copies its user claims into a UserInfoConnectResponse. Every missing
 * string claim becomes an empty string. The address claim is read as an object of the response's
 * Address type. A null token fails the !! check, and a malformed token fails parsing, so both end
 * in the catch and return null.
 */
package com.brisavik.consumers.auth.useCases

import com.auth0.android.jwt.JWT
import com.brisavik.repository.auth.responses.UserInfoConnectResponse

object GetUserFromTokenUseCase {

    fun decodeUserInfo(token: String?): UserInfoConnectResponse? {
        return try {
            val jwt = JWT(token!!)
            // If the address claim is missing, address can be null, while the string fields never
            // are.
            val address = jwt.getClaim("address")
                .asObject(UserInfoConnectResponse.Address::class.java)
            UserInfoConnectResponse(
                email = jwt.getClaim("email").asString().orEmpty(),
                family_name = jwt.getClaim("family_name").asString().orEmpty(),
                gender = jwt.getClaim("gender").asString().orEmpty(),
                given_name = jwt.getClaim("given_name").asString().orEmpty(),
                locale = jwt.getClaim("locale").asString().orEmpty(),
                phone_number = jwt.getClaim("phone_number").asString().orEmpty(),
                realm = jwt.getClaim("realm").asString().orEmpty(),
                sub = jwt.getClaim("sub").asString().orEmpty(),
                address = address,
                birthdate = jwt.getClaim("birthdate").asString().orEmpty(),
            )
        } catch (e: Exception) {
            null // Manejo de error si falla la decodificación
        }
    }

}
