/*
 * Root of an FAQ document: a version number plus lists of categories and questions, filled through
 * setters. isValid checks that all three are present, and a helper turns a category id into that
 * category's title in a given language.
 */
package com.pelleria.daylee.model;

import java.util.List;

public class Faq {
    private List<FaqCategory> categories;
    private List<FaqQuestion> questions;
    private int version;

    public List<FaqCategory> getCategories() {
        return categories;
    }

    public String getCategoryLocalizedTitleById(String languageID, long categoryId) {
        FaqCategory category = null;
        // Scans the whole list without stopping, so if two categories share an id the later one
        // wins. categories must be non-null, and each id must be non-null because it is unboxed
        // for the comparison.
        for (FaqCategory faqCategory : categories) {
            if (faqCategory.getId() == categoryId) {
                category = faqCategory;
            }
        }

        // An unknown id gives an empty string rather than null.
        if (category == null)
            return "";

        return category.getLocalizedTitle(languageID);
    }

    public List<FaqQuestion> getQuestions() {
        return questions;
    }

    public int getVersion() {
        return version;
    }

    public boolean isValid() {
        // Valid means a positive version and two non-empty lists, so version 0 or a missing or
        // empty list fails.
        return version > 0
                && categories != null
                && questions != null
                && !categories.isEmpty()
                && !questions.isEmpty();
    }

    public void setCategories(List<FaqCategory> categories) {
        this.categories = categories;
    }

    public void setQuestions(List<FaqQuestion> questions) {
        this.questions = questions;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
