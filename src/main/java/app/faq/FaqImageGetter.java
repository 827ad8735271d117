package app.faq;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.bumptech.glide.Glide;
import com.brisavik.consumers.helpzone.menu.faqs.model.FAQQuestionAdapter;

/**
 * Every image source in the answer is loaded into the one answer image view.
 */
public final class FaqImageGetter implements Html.ImageGetter {
    public final FAQQuestionAdapter.ViewHolder viewHolder;

    public FaqImageGetter(FAQQuestionAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    // Loads the image straight into the answer view, so no drawable is handed back.
    @Override // android.text.Html.ImageGetter
    public final Drawable getDrawable(String source) {
        // Repeated calls target the same view, so the last image requested is the one shown.
        Glide.with(this.viewHolder.getAnswerImageView().getContext()).load(source).into(this.viewHolder.getAnswerImageView());
        return null;
    }
}
