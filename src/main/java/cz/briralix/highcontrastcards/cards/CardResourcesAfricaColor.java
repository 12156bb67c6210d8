/*
 * Provides the Africa theme's cards for color mode as two static lists of drawable IDs keyed by
 * level, one of which the constructor binds to the instance. CardResources uses this class when
 * the color setting is COLOR, copies getCards into its deck and calls getCardsCount for sizes.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesAfricaColor implements SpecificCardResources {

    /**
     * Points at one of the static lists, not a private copy.
     */
    private List<Integer> mCards;

    /**
     * Level-1 list of twenty IDs, built once when the class loads.
     */
    private static List<Integer> mCardsLevel1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.africa_pyramids1s,
            R.drawable.africa_sphinx1s,
            R.drawable.africa_sand1s,
            R.drawable.africa_tree1s,
            R.drawable.africa_palm1s,
            R.drawable.africa_hippo1s,
            R.drawable.africa_giraffe1s,
            R.drawable.africa_crocodile1s,
            R.drawable.africa_camel1s,
            R.drawable.africa_meerkat1s,
            R.drawable.africa_rhino1s,
            R.drawable.africa_bird1s,
            R.drawable.africa_lion1s,
            R.drawable.africa_snake1s,
            R.drawable.africa_buffalo1s,
            R.drawable.africa_flamingo1s,
            R.drawable.africa_monkey1s,
            R.drawable.africa_parrot1s,
            R.drawable.africa_zebra1s,
            R.drawable.africa_elephant1s
    ));

    /**
     * Level-2 list of twenty IDs in the same subject order as level 1.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.africa_pyramids1,
            R.drawable.africa_sphinx1,
            R.drawable.africa_sand1,
            R.drawable.africa_tree1,
            R.drawable.africa_palm1,
            R.drawable.africa_hippo1,
            R.drawable.africa_giraffe1,
            R.drawable.africa_crocodile1,
            R.drawable.africa_camel1,
            R.drawable.africa_meerkat1,
            R.drawable.africa_rhino1,
            R.drawable.africa_bird1,
            R.drawable.africa_lion1,
            R.drawable.africa_snake1,
            R.drawable.africa_buffalo1,
            R.drawable.africa_flamingo1,
            R.drawable.africa_monkey1,
            R.drawable.africa_parrot1,
            R.drawable.africa_zebra1,
            R.drawable.africa_elephant1
    ));

    /**
     * Any level other than LEVEL2 ends in the level-1 list through the default branch.
     */
    public CardResourcesAfricaColor(EnumCardsLevel level) {
        switch (level) {
            case LEVEL2:
                mCards = mCardsLevel2;
                break;
            case LEVEL1:
            default:
                mCards = mCardsLevel1;
                break;

        }
    }

    /**
     * Returns the shared list, not a copy. CardResources copies it with addAll before shuffling,
     * so the static order is kept.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Counts only LEVEL1 and LEVEL2, giving 20 for either. A level matched by neither case leaves
     * the count at 0.
     */
    public static int getCardsCount(EnumCardsLevel level) {
        int count = 0;
        switch (level) {
            case LEVEL1:
                count = mCardsLevel1.size();
                break;
            case LEVEL2:
                count = mCardsLevel2.size();
                break;
        }
        return count;
    }
}
