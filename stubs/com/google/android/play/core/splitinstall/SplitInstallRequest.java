// Stand-in for Play Core's SplitInstallRequest (com.google.android.play:core).
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplitInstallRequest {
    private final List<Locale> languages;

    private SplitInstallRequest(List<Locale> languages) {
        this.languages = languages;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Takes languages only, unlike Play Core's builder, which also has addModule.
     */
    public static class Builder {
        private final List<Locale> languages = new ArrayList<>();

        private Builder() {
        }

        public Builder addLanguage(Locale language) {
            languages.add(language);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(languages);
        }
    }
}
