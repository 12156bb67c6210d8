/*
 * Supplies the Fractal theme's black-and-white cards as drawable IDs in two static lists, one per
 * level; each instance binds to one of them at construction. CardResources picks this class when
 * the color setting is not COLOR, copies getCards into its deck and calls getCardsCount to size
 * the theme.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesFractalBW implements SpecificCardResources {

    /**
     * Set once by the constructor to a static list, so all instances at the same level share one
     * list.
     */
    private List<Integer> mCards;

    /**
     * Twenty entries. Some subjects appear twice with different drawables, and each one counts as
     * a separate card.
     */
    private static List<Integer> mCardsLevel1 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.fractal_cesaro_fractal1s,
            R.drawable.fractal_canopy_fractal1s,
            R.drawable.fractal_canopy_fractal2s,
            R.drawable.fractal_gosper_curve1s,
            R.drawable.fractal_heighway_triangle1s,
            R.drawable.fractal_heighway_triangle2s,
            R.drawable.fractal_mcworter_dendrite1s,
            R.drawable.fractal_pythagoras_tree2s,
            R.drawable.fractal_sierpinski_maze1s,
            R.drawable.fractal_sierpinski_polyflake1s,
            R.drawable.fractal_t_square_fractal1s,
            R.drawable.fractal_quaddragon_curve1s,
            R.drawable.fractal_terdragon_curve1s,
            R.drawable.fractal_twindragon_curve1s,
            R.drawable.fractal_vicsek_curve_saltire1s,
            R.drawable.fractal_koch_triangle1s,
            R.drawable.fractal_l_system1s,
            R.drawable.fractal_l_system2s,
            R.drawable.fractal_hexadragon_curve1s,
            R.drawable.fractal_triflake_curve1s
    ));

    /**
     * Same twenty subjects in the same order as level 1, so both levels give decks of equal size.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(
            R.drawable.fractal_cesaro_fractal1,
            R.drawable.fractal_canopy_fractal1,
            R.drawable.fractal_canopy_fractal2,
            R.drawable.fractal_gosper_curve1,
            R.drawable.fractal_heighway_triangle1,
            R.drawable.fractal_heighway_triangle2,
            R.drawable.fractal_mcworter_dendrite1,
            R.drawable.fractal_pythagoras_tree2,
            R.drawable.fractal_sierpinski_maze1,
            R.drawable.fractal_sierpinski_polyflake1,
            R.drawable.fractal_t_square_fractal1,
            R.drawable.fractal_quaddragon_curve1,
            R.drawable.fractal_terdragon_curve1,
            R.drawable.fractal_twindragon_curve1,
            R.drawable.fractal_vicsek_curve_saltire1,
            R.drawable.fractal_koch_triangle1,
            R.drawable.fractal_l_system1,
            R.drawable.fractal_l_system2,
            R.drawable.fractal_hexadragon_curve1,
            R.drawable.fractal_triflake_curve1
    ));

    /**
     * LEVEL2 picks the level-2 list; every other value, LEVEL1 included, takes the level-1 list.
     */
    public CardResourcesFractalBW(EnumCardsLevel level) {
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
     * Hands out the static list itself, so changing it changes the cards for every instance and
     * the counts.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Example: LEVEL1 or LEVEL2 returns 20. A level matched by neither case returns 0, whereas the
     * constructor would fall back to the level-1 list.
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
