/*
 * Contract for supplying a card set's list of drawable resource IDs, as a raw List.
 */
package cz.briralix.highcontrastcards.cards;

import java.util.List;

public interface SpecificCardResources {
    public List getCards();
}
