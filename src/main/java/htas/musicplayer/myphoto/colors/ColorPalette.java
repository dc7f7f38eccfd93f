/*
 * Supplies the fixed list of theme colour strings that the settings grid offers.
 */
package htas.musicplayer.myphoto.colors;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Theme colours offered in the settings grid, as strings Color.parseColor accepts.
 */
public class ColorPalette {

    private static final String[] COLORS = {
            "#1F1B2E", "#37474F", "#263238", "#212121",
            "#B71C1C", "#C2185B", "#7B1FA2", "#512DA8",
            "#303F9F", "#1976D2", "#0288D1", "#00796B",
            "#388E3C", "#689F38", "#AFB42B", "#F57C00",
            "#E64A19", "#5D4037", "#616161", "#455A64"
    };

    public static ArrayList<String> getAllColors() {
        // Returns a fresh, resizable copy on each call, so callers may reorder or trim it without
        // touching COLORS.
        return new ArrayList<>(Arrays.asList(COLORS));
    }

    /**
     * The grid shows every colour, in the same order as getAllColors().
     */
    public static ArrayList<String> getGridColors() {
        // Returns the same twenty entries as getAllColors, as its own copy.
        return getAllColors();
    }
}
