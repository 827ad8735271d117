/*
 * Converts an FAQResponse into a list of FAQItems, keeping category and question order; an empty
 * response yields an empty list.
 */
package com.brisavik.consumers.helpzone.menu.faqs.model

import com.brisavik.repository.helpZone.responses.FAQResponse
import com.brisavik.repository.mapper.Mapper

class FAQsMapper:  Mapper<FAQResponse, List<FAQItem>>{
    fun map(input: FAQResponse): List<FAQItem> {
        return input.map {faq ->
            FAQItem(faq.category, faq.questions.map { FAQItem.QuestionItem(it.answer,it.title) })
        }.toMutableList()
    }
}
