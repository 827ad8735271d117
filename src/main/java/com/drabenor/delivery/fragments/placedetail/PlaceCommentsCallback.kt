/*
 * Routes one callback type by its arity code. Code 0 treats the value as a page of comments: it
 * hides the progress bar and appends the comments to the fragment's adapter. Any other code treats
 * the value as a loading flag.
 */
package com.drabenor.delivery.fragments.placedetail

import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.placedetail.Comment

class PlaceCommentsCallback(
    private val fragment: PlaceCommentsFragment,
    private val arity: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (arity) {
            0 -> {
                val comments = value as List<Comment>
                fragment.binding.progressBar.hide()
                with(fragment.placeCommentsAdapter) {
                    val initPos = this.comments.size
                    this.comments.addAll(comments)
                    // initPos is the size before adding, so with 10 shown and 5 new comments the
                    // range inserted starts at 10 with count 5.
                    notifyItemRangeInserted(initPos, this.comments.size - initPos)
                }
            }
            else -> {
                val loading = value as Boolean
                fragment.binding.loading.setVisibleIf(loading)
            }
        }
    }
}
