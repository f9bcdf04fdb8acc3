/*
 * FAQ question that can sit in a list as a ListItem: its own id, its category's id, a visibility
 * flag and translations keyed by language code. Title and text are both resolved as for a category
 * title: the requested language first, then English.
 */
package com.pelleria.daylee.model;

import java.util.Map;

public class FaqQuestion extends ListItem {

    private Long id;
    /**
     * Read and written through getCategoryId and setCategoryId despite the underscore in its name.
     */
    private Long category_id;
    /**
     * Only stored and returned here; no other method in this class reads it.
     */
    private boolean viewVisibility;
    private Map<String, FaqTranslation> translations;

    public Long getCategoryId() {
        return category_id;
    }

    public Long getId() {
        return id;
    }

    public String getLocalizedText(String languageId) {
        if (translations == null)
            return "";

        // Same lookup as getLocalizedTitle: the requested language, then "en", then a throw if
        // neither exists. A null map gives "".
        FaqTranslation faqTranslation = translations.get(languageId);

        if (faqTranslation == null) {
            faqTranslation = translations.get("en");
        }

        return faqTranslation.getText();
    }

    public String getLocalizedTitle(String languageId) {
        if (translations == null)
            return "";

        // Uses the same fallback as getLocalizedText, so for a given language the title and text
        // come from the same translation entry.
        FaqTranslation faqTranslation = translations.get(languageId);

        if (faqTranslation == null) {
            faqTranslation = translations.get("en");
        }

        return faqTranslation.getTitle();
    }

    public Map<String, FaqTranslation> getTranslations() {
        return translations;
    }

    public boolean isViewVisibility() {
        return viewVisibility;
    }

    public void setCategoryId(Long category_id) {
        this.category_id = category_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTranslations(Map<String, FaqTranslation> translations) {
        this.translations = translations;
    }

    public void setViewVisibility(boolean viewVisibility) {
        this.viewVisibility = viewVisibility;
    }
}
