/*
 * Provides the drawable resource ids for the colour ocean card set at two difficulty levels. Two
 * static twenty-entry lists are created when the class loads. The constructor binds an instance to
 * one list, getCards returns it, and getCardsCount exposes either list's size statically. These
 * ids, in this order, are the same as in CardResourcesOceanBW.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesOceanColor implements SpecificCardResources {
    /**
     * Level-one ids, twenty entries, each the level-two id at the same index with an s suffix;
     * fish1s is followed by fish3s.
     */
    private static List<Integer> mCardsLevel1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.ocean_anchor1s,
            R.drawable.ocean_res_wheel1s,
            R.drawable.ocean_lighthouse1s,
            R.drawable.ocean_compas1s,
            R.drawable.ocean_bubbles1s,
            R.drawable.ocean_ship1s,
            R.drawable.ocean_rope1s,
            R.drawable.ocean_jellyfish1s,
            R.drawable.ocean_crab1s,
            R.drawable.ocean_dolphin1s,
            R.drawable.ocean_seahorse1s,
            R.drawable.ocean_shell1s,
            R.drawable.ocean_conch1s,
            R.drawable.ocean_coral1s,
            R.drawable.ocean_starfish1s,
            R.drawable.ocean_fish1s,
            R.drawable.ocean_fish3s,
            R.drawable.ocean_fishes1s,
            R.drawable.ocean_whale1s,
            R.drawable.ocean_octo1s));
    /**
     * Level-two ids, kept index for index in step with the level-one list.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.ocean_anchor1,
            R.drawable.ocean_res_wheel1,
            R.drawable.ocean_lighthouse1,
            R.drawable.ocean_compas1,
            R.drawable.ocean_bubbles1,
            R.drawable.ocean_ship1,
            R.drawable.ocean_rope1,
            R.drawable.ocean_jellyfish1,
            R.drawable.ocean_crab1,
            R.drawable.ocean_dolphin1,
            R.drawable.ocean_seahorse1,
            R.drawable.ocean_shell1,
            R.drawable.ocean_conch1,
            R.drawable.ocean_coral1,
            R.drawable.ocean_starfish1,
            R.drawable.ocean_fish1,
            R.drawable.ocean_fish3,
            R.drawable.ocean_fishes1,
            R.drawable.ocean_whale1,
            R.drawable.ocean_octo1));

    /**
     * Shared with every other instance of the same level, because it points at the static list and
     * not at a copy.
     */
    private List<Integer> mCards;

    public CardResourcesOceanColor(EnumCardsLevel level) {
        // A null level throws NullPointerException when the switch unboxes the enum.
        switch (level) {
            // The default label above LEVEL1 sends every level except LEVEL2 to the level-one
            // list.
            default:
            case LEVEL1: mCards = mCardsLevel1; break;
            case LEVEL2: mCards = mCardsLevel2; break;
        }
    }

    /**
     * The caller receives the shared list itself; adding or removing ids changes what every
     * instance of this level and getCardsCount see.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Returns 20 for LEVEL1 or LEVEL2 with the lists as written, and 0 for any other level.
     */
    public static int getCardsCount(EnumCardsLevel level) {
        switch (level) {
            case LEVEL1: return mCardsLevel1.size();
            case LEVEL2: return mCardsLevel2.size();
            default: return 0;
        }
    }
}
