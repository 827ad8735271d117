/*
 * Renders each FAQ question as a title with an HTML answer that expands and collapses on tap.
 * Binding parses the answer as HTML after removing its image tags. It then swaps every URL link
 * for a ClickableSpan that opens the link through an ACTION_VIEW intent. The ViewHolder owns the
 * expand and collapse logic.
 */
package com.brisavik.consumers.helpzone.menu.faqs.model

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.consumers.helpzone.R
import app.faq.FaqImageGetter

class FAQQuestionAdapter(val questions: ArrayList<FAQItem.QuestionItem>) :
    RecyclerView.Adapter<FAQQuestionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(inflater.inflate(R.layout.jalsadex_faq_question_item, parent, false))
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = questions[position].title
        val context = FaqImageGetter(holder);
        Html.fromHtml(questions[position].answer, Html.FROM_HTML_MODE_LEGACY, context, null);
        // Image tags are removed before parsing, and trim drops leading and trailing whitespace
        // such as paragraph breaks. For example, "<p><img src="a">See <a href="u">here</a></p>"
        // becomes "See here" with "here" linked. A bare "<img>" is not matched, since the pattern
        // needs whitespace after img.
        holder.descriptionView.apply{text = Html.fromHtml(questions[position].answer.replace(Regex("<img\\s+[^>]*>"),""),
            Html.FROM_HTML_MODE_LEGACY).trim()
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Opens the URL from the row's context with whichever app handles ACTION_VIEW for it.
        val linksClicked : (sin :String) -> Unit = {url:String ->  holder.itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))}
        // Create a SpannableStringBuilder object
        val spannableStringBuilder = SpannableStringBuilder.valueOf(holder.descriptionView.text)

// Retrieve the spans from the SpannableStringBuilder object
        val spans = spannableStringBuilder.getSpans(
            0,
            spannableStringBuilder.length,
            URLSpan::class.java
        )

// Set a ClickableSpan on each URL link
        for (span in spans) {
            // span.url is read only when the link is tapped; the captured URLSpan object still
            // holds it after the span is removed from the text.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linksClicked.invoke(span.url)
                }
            }, spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Removing the URLSpan leaves only the new ClickableSpan to handle taps over that
            // range.
            spannableStringBuilder.removeSpan(span)
        }

// Set the modified SpannableStringBuilder object on the TextView
        holder.descriptionView.text = spannableStringBuilder
        // Set again after the text is replaced, so taps are routed to the new ClickableSpans.
        holder.descriptionView.movementMethod = LinkMovementMethod.getInstance()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.textViewQuestionTitle)
        val descriptionView: TextView = itemView.findViewById(R.id.textViewQuestionDescription)
        val separatorView: View = itemView.findViewById(R.id.viewSep2)
        val arrowUpView: ImageView = itemView.findViewById(R.id.arrow_up)
        val arrowDownView: ImageView = itemView.findViewById(R.id.arrow_down)
        val answerImageView: ImageView = itemView.findViewById(R.id.answerImageView)

        init {
            val containerLayout: ConstraintLayout = itemView.findViewById(R.id.faqTitleContainer)
            // Expands or collapses the answer
            containerLayout.setOnClickListener {
                // Any visibility other than VISIBLE counts as collapsed. A tap on a collapsed row
                // shows the answer, the separator and the up arrow and hides the down arrow; the
                // next tap reverses it.
                val expand = descriptionView.visibility != View.VISIBLE
                descriptionView.visibility = if (expand) View.VISIBLE else View.GONE
                separatorView.visibility = if (expand) View.VISIBLE else View.GONE
                arrowUpView.visibility = if (expand) View.VISIBLE else View.GONE
                arrowDownView.visibility = if (expand) View.GONE else View.VISIBLE
            }
        }
    }
}
