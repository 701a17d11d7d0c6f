// Stand-in for the Google Mobile Ads request: keeps the keywords it was built with.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequest {
    private final List<String> keywords;

    protected AdRequest(List<String> keywords) {
        this.keywords = Collections.unmodifiableList(new ArrayList<>(keywords));
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords);
        }
    }
}
