/*
 * Shows place reviews with the author's name, initials or photo avatar, star count, comment text
 * and a reformatted date. Each bind resets the avatar image and background first, because rows are
 * recycled. The avatar then shows either a circle-cropped photo loaded with Glide or a coloured
 * circle with initials. A picked colour is saved on the Comment so it stays the same across
 * rebinds.
 */
package com.drabenor.delivery.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.PlaceCommentItemBinding
import com.jalsadex.views.setVisibleIf
import com.brisavik.repository.delivery.responses.placedetail.Comment
import java.text.SimpleDateFormat
import java.util.Locale

class PlaceCommentsAdapter(comments: ArrayList<Comment>): RecyclerView.Adapter<PlaceCommentsAdapter.ViewHolder>()  {
    val comments: ArrayList<Comment> = comments
    /**
     * The first and last colours are equal, so random() picks that colour twice as often as the
     * others.
     */
    val avatarColors =
        arrayListOf(
            Color.parseColor("#EA7171"),
            Color.parseColor("#7DCB76"),
            Color.parseColor("#C57CE8"),
            Color.parseColor("#879DEC"),
            Color.parseColor("#EA7171"))
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = PlaceCommentItemBinding.bind(itemView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.place_comment_item, parent, false)

        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        // comment.date must match day/month/year, or parse throws ParseException. The output is
        // day, abbreviated month name with a dot, and year, with the month name in the default
        // locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy",)
        val reconvertSdf = SimpleDateFormat("dd MMM. yyyy")
        val date = sdf.parse(comment.date)
        val convertedDate = reconvertSdf.format(date)

        with(holder.binding) {
            // The first word's initial keeps its case and the last word's is uppercased, so "ab
            // cd" gives "aC"; a single word gives one uppercased letter. An empty name, or an
            // empty word from repeated spaces, makes first() throw.
            val initials = with(comment.name.split(" ")) {
                if(this.size > 1) "${this[0].first()}${this[this.size -1].first().toString().uppercase(
                    Locale.ROOT)}"  else this[0].first().toString().uppercase(Locale.ROOT)
            }

            this.userInitials.text = initials
            this.comment.text = comment.comment
            this.date.text = convertedDate
            this.userName.text = comment.name

            val shapeDrawable = GradientDrawable()

            // Cancels any pending load and removes the previous bitmap, so a recycled row never
            // shows another user's photo.
            Glide.with(root).clear(this.userImage)
            this.userImage.setImageBitmap(null)
            shapeDrawable.cornerRadius = root.context.resources.getDimension(R.dimen.dp_32)
            this.userImage.background = shapeDrawable

            // Initials are shown only when there is no image, whether or not the image URL is
            // null.
            this.userInitials.setVisibleIf(!comment.haveImage)

            // An empty star count shows no filled stars; non-numeric text makes toInt() throw.
            starsContainer.quantity = if(comment.stars.isNotEmpty()) comment.stars.toInt() else 0
            if(comment.haveImage) {
                shapeDrawable.setColor(Color.TRANSPARENT)
                // With haveImage set but a null image, nothing is loaded and the avatar stays
                // blank over a transparent background.
                comment.image?.let {
                    Glide.with(root)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(ContextCompat.getDrawable(this.userImage.context, R.drawable.ic_delivery_default_icon))
                        .circleCrop()
                        .into(this.userImage)
                }
            }else {
                // A userBg of 0 means no colour has been assigned yet. The chosen colour is
                // written back to the comment, so later binds reuse it.
                if(comment.userBg == 0) comment.userBg = avatarColors.random()
                shapeDrawable.setColor(comment.userBg)
            }
        }
    }
}
