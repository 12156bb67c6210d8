/*
 * Chooses, by card level, one of two fixed lists of drawable resource IDs and exposes it through
 * SpecificCardResources. The lists name the same drawables in the same order as
 * CardResourcesWoodBW. The constructor fixes the choice once, and getCardsCount gives a level's
 * size statically.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesWoodColor implements SpecificCardResources {

    private static List<Integer> mCardsLevel1 = new ArrayList<>(Arrays.asList(R.drawable.wood_mushroom1s, R.drawable.wood_acorn1s, R.drawable.wood_fern1s,
            R.drawable.wood_berry1s, R.drawable.wood_leaves1s, R.drawable.wood_tree1s, R.drawable.wood_tree2s,
            R.drawable.wood_trees1s, R.drawable.wood_web1s, R.drawable.wood_footprint1s, R.drawable.wood_deer1s,
            R.drawable.wood_owl1s, R.drawable.wood_beatle1s, R.drawable.wood_salamander1s, R.drawable.wood_logs1s
    ));

    /**
     * Level 2 list of 15 IDs, static and shared; getCards returns it by reference, not as a copy.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<>(Arrays.asList(R.drawable.wood_mushroom1, R.drawable.wood_acorn1, R.drawable.wood_fern1,
            R.drawable.wood_berry1, R.drawable.wood_leaves1, R.drawable.wood_tree1, R.drawable.wood_tree2,
            R.drawable.wood_trees1, R.drawable.wood_web1, R.drawable.wood_footprint1, R.drawable.wood_deer1,
            R.drawable.wood_owl1, R.drawable.wood_beatle1, R.drawable.wood_salamander1, R.drawable.wood_logs1
    ));


    private List<Integer> mCards;

    public CardResourcesWoodColor(EnumCardsLevel level){
        switch (level){
            case LEVEL2: mCards = mCardsLevel2; break;
            case LEVEL1: mCards = mCardsLevel1; break;
            default:
                mCards = mCardsLevel1;
        }
    }

    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Counts come from the same static lists the constructor uses: 15 for LEVEL1 or LEVEL2, and 0
     * for NONE even though the constructor treats NONE as level 1.
     */
    public static int getCardsCount(EnumCardsLevel level){
        switch (level){
            case LEVEL2: return mCardsLevel2.size();
            case LEVEL1: return mCardsLevel1.size();
            default: return 0;
        }


    }

}
