/*
 * Provides the drawable resource ids for the colour garden card set, chosen by difficulty level.
 * The class builds two fifteen-entry static lists once, when it loads. The constructor stores a
 * reference to one of them, getCards returns that reference, and getCardsCount reads either list's
 * size without an instance. The ids are the same, and in the same order, as in
 * CardResourcesGardenBW.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesGardenColor implements SpecificCardResources {
    /**
     * Level-one ids: fifteen entries, each with an s suffix on the base name used at the same
     * index in the level-two list.
     */
    private static List<Integer> mCardsLevel1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.garden_snail1s,
            R.drawable.garden_ant1s,
            R.drawable.garden_butterfly1s,
            R.drawable.garden_ladybug1s,
            R.drawable.garden_earthworm1s,
            R.drawable.garden_strawberry1s,
            R.drawable.garden_cherry1s,
            R.drawable.garden_apple1s,
            R.drawable.garden_melon1s,
            R.drawable.garden_carrot1s,
            R.drawable.garden_pumpkin1s,
            R.drawable.garden_flower1s,
            R.drawable.garden_onion1s,
            R.drawable.garden_pear1s,
            R.drawable.garden_raspberry1s));
    /**
     * Level-two ids, indexed in step with the level-one list.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.garden_snail1,
            R.drawable.garden_ant1,
            R.drawable.garden_butterfly1,
            R.drawable.garden_ladybug1,
            R.drawable.garden_earthworm1,
            R.drawable.garden_strawberry1,
            R.drawable.garden_cherry1,
            R.drawable.garden_apple1,
            R.drawable.garden_melon1,
            R.drawable.garden_carrot1,
            R.drawable.garden_pumpkin1,
            R.drawable.garden_flower1,
            R.drawable.garden_onion1,
            R.drawable.garden_pear1,
            R.drawable.garden_raspberry1));

    /**
     * Holds one of the static lists by reference, so all instances for one level share the same
     * list object.
     */
    private List<Integer> mCards;

    public CardResourcesGardenColor(EnumCardsLevel level) {
        switch (level) {
            // default falls into LEVEL1, so only LEVEL2 selects the level-two list; passing null
            // throws NullPointerException from the switch.
            default:
            case LEVEL1: mCards = mCardsLevel1; break;
            case LEVEL2: mCards = mCardsLevel2; break;
        }
    }

    /**
     * No copy is made: changing the returned list alters it for every instance of that level and
     * for getCardsCount.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Gives 15 for LEVEL1 or LEVEL2 with the lists as written, and 0 for any other level, though
     * the constructor maps other levels to level one.
     */
    public static int getCardsCount(EnumCardsLevel level) {
        switch (level) {
            case LEVEL1: return mCardsLevel1.size();
            case LEVEL2: return mCardsLevel2.size();
            default: return 0;
        }
    }
}
