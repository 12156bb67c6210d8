package cz.briralix.highcontrastcards.datatypes;

public enum EnumCardsContrast {
    /**
     * Ordinals rise with contrast, from NONE at 0 to LEVEL4 at 4.
     */
    NONE,
    LEVEL1, // the lowest level
    LEVEL2,
    LEVEL3,
    LEVEL4 // high contrast
}
