/*
 * Picks a CardColors slot; NONE makes CardColors.getColor return primary.
 */
package cz.briralix.highcontrastcards.datatypes;

public enum EnumSelectedCardColor {
    NONE,
    PRIMARY,
    SECONDARY,
    TERCIARY,
    BACKGROUND
}
