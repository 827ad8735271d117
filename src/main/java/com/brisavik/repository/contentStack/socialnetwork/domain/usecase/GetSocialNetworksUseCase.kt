package com.brisavik.repository.contentStack.socialnetwork.domain.usecase

import com.brisavik.repository.contentStack.socialnetwork.domain.repository.SocialNetworkRepository

class GetSocialNetworksUseCase(
    val socialNetworkRepository: SocialNetworkRepository
) {
}
