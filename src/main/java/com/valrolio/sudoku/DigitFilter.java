/*
 * InputFilter that keeps only the characters '1' to '9' from each inserted text.
 */
package com.valrolio.sudoku;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only the digits 1 to 9 through.
 */
public final class DigitFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '1' && c <= '9') {
                kept.append(c);
            }
        }
        // Returning null makes Android accept the insertion unchanged. If anything was dropped,
        // the kept digits replace it, so inserting "a05" yields "5".
        return kept.length() == end - start ? null : kept;
    }
}
