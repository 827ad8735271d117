/*
 * Use case constructed by injection with the social network repository, which it exposes as a
 * public property.
 */
package com.brisavik.repository.contentStack.socialnetwork.domain.usecase

import javax.inject.Inject

import com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository

class GetSocialNetworksUseCase @Inject constructor(
    val socialNetworkRepository: SocialNetworkRepository
) {
}
