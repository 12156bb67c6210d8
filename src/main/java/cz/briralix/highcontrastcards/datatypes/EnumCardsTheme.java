/*
 * Card theme choices, with NONE first so its ordinal is 0.
 */
package cz.briralix.highcontrastcards.datatypes;

public enum  EnumCardsTheme {
     NONE,
    GARDEN,
    WOOD,
    OCEAN,
    SCIENCE,
    AFRICA,
    FASHION,
    FRACTAL
}
