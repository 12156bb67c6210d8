/*
 * Maps a difficulty level to a fixed list of Android drawable resource ids for the fractal card
 * set. Two static lists are built once when the class loads, and each holds twenty ids. The
 * constructor picks one list by level and keeps a reference to it, and getCards hands that
 * reference out. The static getCardsCount reports a list's size without needing an instance. Entry
 * i of the level-one list and entry i of the level-two list share a base name, and the level-one
 * id ends in s.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardResourcesFractalColor implements SpecificCardResources {
    /**
     * Level-one ids, twenty entries; copying Arrays.asList into an ArrayList makes a resizable
     * list whose contents any holder can change.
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
            R.drawable.fractal_triflake_curve1s));
    /**
     * Level-two ids, kept in the same order as the level-one list so that indexes line up.
     */
    private static List<Integer> mCardsLevel2 = new ArrayList<Integer>(Arrays.asList(R.drawable.fractal_cesaro_fractal1,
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
            R.drawable.fractal_triflake_curve1));

    /**
     * Refers to one of the static lists rather than a copy, so every instance built for the same
     * level shares it.
     */
    private List<Integer> mCards;

    public CardResourcesFractalColor(EnumCardsLevel level) {
        // A null level throws NullPointerException here, as any Java switch on an enum does.
        switch (level) {
            // default is placed above LEVEL1 and falls through into it, so any level other than
            // LEVEL2 gets the level-one list.
            default:
            case LEVEL1: mCards = mCardsLevel1; break;
            case LEVEL2: mCards = mCardsLevel2; break;
        }
    }

    /**
     * Returns the shared static list itself, so ids a caller adds or removes show up in every
     * instance of that level and in getCardsCount.
     */
    @Override
    public List getCards() {
        return mCards;
    }

    /**
     * Reads the size straight from the static lists; with the lists as written, both LEVEL1 and
     * LEVEL2 give 20.
     */
    public static int getCardsCount(EnumCardsLevel level) {
        switch (level) {
            case LEVEL1: return mCardsLevel1.size();
            case LEVEL2: return mCardsLevel2.size();
            // Levels other than LEVEL1 and LEVEL2 report 0 here, while the constructor gives them
            // the level-one list.
            default: return 0;
        }
    }
}
