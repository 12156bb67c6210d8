package cz.briralix.highcontrastcards.datatypes;

public enum  EnumCardsBackground {
    /**
     * NONE is declared first, so its ordinal is 0.
     */
    NONE,
    WHITE,  // only white background
    BLACK,
    MIX, // white and black background is changing
    COLOR_1 // only background color depending on card
}
