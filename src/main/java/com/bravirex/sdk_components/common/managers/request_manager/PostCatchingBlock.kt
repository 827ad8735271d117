/*
 * Request-builder callback for POST calls; invoking it makes no changes to the builder.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import io.ktor.client.request.HttpRequestBuilder

class PostCatchingBlock : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {}
}
