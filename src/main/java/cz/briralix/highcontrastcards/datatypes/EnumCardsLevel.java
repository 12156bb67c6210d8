/*
 * Card difficulty levels; the wood resource classes treat NONE as LEVEL1.
 */
package cz.briralix.highcontrastcards.datatypes;

public enum EnumCardsLevel {
     NONE,
    LEVEL1,
    LEVEL2

}
