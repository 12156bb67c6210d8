package cz.briralix.highcontrastcards.datatypes;

public enum EnumCardsColor {
    /**
     * NONE is declared first, so its ordinal is 0.
     */
    NONE,
    BW, // only bw cards available
    COLOR, // only color cards available
}
