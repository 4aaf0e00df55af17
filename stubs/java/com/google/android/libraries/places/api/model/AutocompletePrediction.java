/*
 * Stand-in for AutocompletePrediction of the Places SDK for Android
 * (com.google.android.libraries.places), whose server can't be had here. One place suggested for
 * a query, as the stand-in's PlacesClient reads it from the Maps web API's autocomplete reply
 * (place_id, description and the matched parts of it).
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

public final class AutocompletePrediction {

    private final String placeId;
    private final String fullText;
    private final List<int[]> matches;

    private AutocompletePrediction(String placeId, String fullText, List<int[]> matches) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matches = matches;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The place's whole description. With a style, the parts that matched the query carry it;
     * with null, the text is plain.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null) {
            for (int[] match : matches) {
                int start = Math.max(0, Math.min(match[0], fullText.length()));
                int end = Math.max(start, Math.min(match[0] + match[1], fullText.length()));
                if (end > start) {
                    text.setSpan(CharacterStyle.wrap(matchStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    public static final class Builder {
        private final String placeId;
        private String fullText = "";
        private final List<int[]> matches = new ArrayList<>();

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText != null ? fullText : "";
            return this;
        }

        /** A part of the full text that matched the query: its offset and length. */
        public Builder addMatch(int offset, int length) {
            matches.add(new int[]{offset, length});
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, fullText, new ArrayList<>(matches));
        }
    }
}
