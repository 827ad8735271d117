/*
 * Fetches one page of comments for a place after a delivery token is obtained and advances the
 * paging state of PlaceCommentsViewModel. The caller supplies the body, and this callback only
 * sets its token. Each successful response replaces comments with that page's data, then bumps
 * page and recomputes offset for the next request. Failures from the token step or from the
 * request both clear loading and set error.
 */
package com.drabenor.delivery.viewmodels.placedetail

import com.brisavik.consumers.auth.interfaces.ConnectDeliveryCallback
import com.brisavik.repository.delivery.responses.main.GeneralBody
import com.brisavik.repository.delivery.responses.placedetail.PlaceCommentsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CommentsCallback(private val body: GeneralBody, private val viewModel: PlaceCommentsViewModel) :
    ConnectDeliveryCallback {
    override fun onDeliveryConnectSuccess(accessToken: String, deliveryRefreshToken: String?) {
        // A null refresh token means no request and no state change.
        deliveryRefreshToken?.let { refreshToken ->
            body.token = refreshToken
            viewModel.service.getComments(accessToken, body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<PlaceCommentsResponse>(){
                    override fun onSuccess(t: PlaceCommentsResponse) {
                        // The page's data replaces the previous value rather than being appended
                        // to it.
                        viewModel.comments.value = t.data
                        viewModel.loading.value = false
                        // Move to the next page; the offset advances ten comments per page
                        viewModel.page.value = viewModel.page.value?.plus(1)
                        // For example, page 0 becomes 1 with offset 10, and after three successes
                        // page is 3 and offset 30.
                        viewModel.offset.value = viewModel.page.value!! * 10
                    }

                    // A failed request ends loading and sets error; page and offset keep
                    // their current values.
                    override fun onError(e: Throwable) {
                        viewModel.loading.value = false
                        viewModel.error.value = true
                    }

                }).also { viewModel.disposables.add(it) }
        }
    }

    override fun onDeliveryConnectError(errorMessage: String?) {
        viewModel.loading.value = false
        viewModel.error.value = true
    }

}
