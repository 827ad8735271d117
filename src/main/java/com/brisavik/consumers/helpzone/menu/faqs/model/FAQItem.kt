/*
 * Holds one FAQ category with its questions, each an answer and a title; @Keep stops code
 * shrinking from renaming or removing these classes.
 */
package com.brisavik.consumers.helpzone.menu.faqs.model

import androidx.annotation.Keep

@Keep
data class FAQItem(val category: String, val questions: List<QuestionItem>) {
    override fun toString(): String {
        return "FAQItem(category=$category, questions=$questions)"
    }
    @Keep
    data class QuestionItem(val answer: String, val title: String) {
        override fun toString(): String {
            return "QuestionItem(answer=$answer, title=$title)"
        }
    }
}
