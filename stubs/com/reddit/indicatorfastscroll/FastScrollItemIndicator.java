// Stand-in for reddit indicator-fast-scroll (com.reddit:indicator-fast-scroll 1.3), which no registry here serves:
// what the scroller shows for an item.
package com.reddit.indicatorfastscroll;

public abstract class FastScrollItemIndicator {

    private FastScrollItemIndicator() {
    }

    public static final class Text extends FastScrollItemIndicator {

        private final String text;

        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Text && text.equals(((Text) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
