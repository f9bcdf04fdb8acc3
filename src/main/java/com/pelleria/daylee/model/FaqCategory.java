/*
 * FAQ category made of a numeric id and a map from language code to translation; a title is picked
 * per language, falling back to English.
 */
package com.pelleria.daylee.model;

import java.util.Map;

public class FaqCategory {

    private Long id;
    private Map<String, FaqTranslation> translations;

    public Long getId() {
        return id;
    }

    public String getLocalizedTitle(String languageId) {
        if (translations == null)
            return "";

        // Lookup order is the requested language, then "en". If neither key is present,
        // faqTranslation stays null and the getTitle call throws, so each map needs an "en" entry.
        // A null map returns "".
        FaqTranslation faqTranslation = translations.get(languageId);

        if (faqTranslation == null) {
            faqTranslation = translations.get("en");
        }

        return faqTranslation.getTitle();
    }

    public Map<String, FaqTranslation> getTranslations() {
        return translations;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTranslations(Map<String, FaqTranslation> translations) {
        this.translations = translations;
    }
}
