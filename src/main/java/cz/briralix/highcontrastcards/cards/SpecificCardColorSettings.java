/*
 * Contract for looking up the CardColors that belong to one card's drawable ID.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.datatypes.CardColors;

public interface SpecificCardColorSettings {
    public CardColors getColors(int cardResourceID);
}
