/*
 * Holds the six SKU strings that CheckProducts compares with each purchase's SKU to decide which
 * product flag in Settings to set.
 */
package cz.briralix.highcontrastcards.Billing;

public class Products {

    // Play Console product IDs
    public static final String ITEM_SKU_COLOR_CARDS = "color_cards";
    public static final String ITEM_SKU_OCEAN = "cards_ocean";
    public static final String ITEM_SKU_AFRICA = "cards_africa";
    public static final String ITEM_SKU_FRACTAL = "cards_fractal";
    public static final String ITEM_SKU_SOUNDS = "sounds";
    public static final String ITEM_SKU_ALL = "all";

}
