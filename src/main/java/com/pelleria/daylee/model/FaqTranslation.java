package com.pelleria.daylee.model;

/**
 * The title and text of a FAQ category or question in one language.
 */
public class FaqTranslation {

    private String title;
    private String text;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
