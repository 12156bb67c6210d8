/*
 * Provides the drawable resource ids for the colour science card set at two difficulty levels. The
 * class builds two fifteen-entry static lists, plus two one-entry lists that use the same s-suffix
 * pairing. The constructor keeps a reference to one of the two main lists, and getCards returns
 * it. getCardsCount reads the main lists' sizes statically. The ids and their order are identical
 * to CardResourcesScienceBW.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesScienceColor implements SpecificCardResources {
    /**
     * Level-one ids, fifteen entries, each ending in s and matching by index the level-two id with
     * the same base name.
     */
    private static List<Integer> mCardsLevel1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.science_atom1s,
            R.drawable.science_abakus1s,
            R.drawable.science_magnifier1s,
            R.drawable.science_bulb1s,
            R.drawable.science_drop1s,
            R.drawable.science_flask1s,
            R.drawable.science_molecule1s,
            R.drawable.science_molecule2s,
            R.drawable.science_dna1s,
            R.drawable.science_thermo1s,
            R.drawable.science_star1s,
            R.drawable.science_spiral1s,
            R.drawable.science_circles1s,
            R.drawable.science_num1s,
            R.drawable.science_triangles1s));
    /**
     * Level-two ids, in step with level one index for index.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.science_atom1,
            R.drawable.science_abakus1,
            R.drawable.science_magnifier1,
            R.drawable.science_bulb1,
            R.drawable.science_drop1,
            R.drawable.science_flask1,
            R.drawable.science_molecule1,
            R.drawable.science_molecule2,
            R.drawable.science_dna1,
            R.drawable.science_thermo1,
            R.drawable.science_star1,
            R.drawable.science_spiral1,
            R.drawable.science_circles1,
            R.drawable.science_num1,
            R.drawable.science_triangles1));
    /**
     * One-entry list with the s-suffixed lines id, matching mCardsLevelExtended2 below.
     */
    private static List<Integer> mCardsLevelExtended1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.science_lines1s
    ));
    private static List<Integer> mCardsLevelExtended2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.science_lines1
    ));

    /**
     * Points at a main static list rather than a copy, so every instance of the same level shares
     * it.
     */
    private List<Integer> mCards;

    public CardResourcesScienceColor(EnumCardsLevel level) {
        switch (level) {
            // The default label falls into LEVEL1, so levels other than LEVEL2 receive level-one
            // cards; null throws NullPointerException.
            default:
            case LEVEL1: mCards = mCardsLevel1; break;
            case LEVEL2: mCards = mCardsLevel2; break;
        }
    }

    /**
     * Hands out the shared list, so a caller's edits show up in every instance of this level and
     * in getCardsCount.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Returns 15 for LEVEL1 or LEVEL2 with the lists as written and 0 for any other level; the
     * one-entry lists are not counted.
     */
    public static int getCardsCount(EnumCardsLevel level) {
        switch (level) {
            case LEVEL1: return mCardsLevel1.size();
            case LEVEL2: return mCardsLevel2.size();
            default: return 0;
        }
    }
}
