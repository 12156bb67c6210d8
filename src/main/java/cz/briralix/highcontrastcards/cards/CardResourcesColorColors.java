/*
 * Maps a card's drawable resource id to four EnumCardColor values, wrapped in a CardColors object,
 * through the SpecificCardColorSettings interface. One instance is created eagerly and handed out
 * by getInstance. The class keeps no per-instance state, so callers may call getColors in any
 * order and as often as they like. The lookup is a single switch. Each card is listed under two
 * ids, the plain name and the same name with a trailing s, and both share one assignment. Ids that
 * match no case get a fixed fallback set.
 */
package cz.briralix.highcontrastcards.cards;

import cz.briralix.highcontrastcards.R;
import cz.briralix.highcontrastcards.datatypes.CardColors;
import cz.briralix.highcontrastcards.datatypes.EnumCardColor;

/**
 * Pre-defined list of some of the cards inside resources
 */
public class CardResourcesColorColors implements SpecificCardColorSettings
{
    /**
     * Built once during class initialization, before any caller can reach getInstance, so no lazy
     * check or locking is needed. Nothing in this class reassigns it, so every call to getInstance
     * returns this same object. The class has no instance fields, so any other instance would
     * answer getColors exactly as this one does.
     */
    private static CardResourcesColorColors ourInstance = new CardResourcesColorColors();

    /**
     * Returns the shared instance. It is never null, because the static initializer sets the field
     * before this method can run.
     */
    public static CardResourcesColorColors getInstance()
    {
        return ourInstance;
    }

    /**
     * Get Card color parameters for provided Card resource image
     * Cards not listed here get a default set of colors
     * @param resourceId drawable resource id of the card
     * @return colors of the card
     */
    @Override
    public CardColors getColors(int resourceId)
    {
        // No initial value is needed. The compiler accepts the return at the end only because
        // every path through the switch, including the default branch, assigns cc. Removing the
        // default branch would make the method fail to compile; it would not start returning null.
        CardColors cc;

        // Java requires every case label to be a constant expression, so each R.drawable field
        // used below must be a compile-time constant int. The compiler also rejects two labels
        // with the same value, so no id can appear in two entries. Each call builds a new
        // CardColors, so two calls with the same id return distinct objects built from equal
        // arguments.
        switch(resourceId)
        {
            // Africa
            case R.drawable.africa_bird1:
            // Cards whose resource names begin with africa_. Each entry stacks two case labels,
            // the plain id and its s-suffixed id. The first label has no statement, so control
            // falls through to the shared assignment. A card added with only one of its two labels
            // would send the other id to the default colors.
            case R.drawable.africa_bird1s:
                // The four arguments go to the CardColors constructor in fixed positions, and
                // every entry below follows the same order. All four have the same type, so
                // swapping two of them changes the result without any compile error.
                cc = new CardColors(EnumCardColor.PINK_LIGHT, EnumCardColor.ORANGE, EnumCardColor.RED, EnumCardColor.VIOLET_DARK);
                // Each break ends its case. Without this one, africa_bird1 and africa_bird1s would
                // fall into the buffalo case, and cc would be overwritten with BROWN_DARK, BROWN,
                // BROWN_LIGHT, RED before the method returns.
                break;
            case R.drawable.africa_buffalo1:
            case R.drawable.africa_buffalo1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.BROWN, EnumCardColor.BROWN_LIGHT, EnumCardColor.RED);
                break;
            case R.drawable.africa_camel1:
            case R.drawable.africa_camel1s:
                cc = new CardColors(EnumCardColor.YELLOW_LIGHT, EnumCardColor.BROWN_LIGHT, EnumCardColor.BROWN_DARK, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.africa_crocodile1:
            case R.drawable.africa_crocodile1s:
                cc = new CardColors(EnumCardColor.GREEN_DARK, EnumCardColor.WHITE_DARK, EnumCardColor.YELLOW_LIGHT, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.africa_elephant1:
            case R.drawable.africa_elephant1s:
                cc = new CardColors(EnumCardColor.GREY, EnumCardColor.WHITE_DARK, EnumCardColor.GREY_DARK, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.africa_flamingo1:
            case R.drawable.africa_flamingo1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.ORANGE, EnumCardColor.BROWN_DARK, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.africa_giraffe1:
            case R.drawable.africa_giraffe1s:
                // Matches the camel entry in the first three arguments (YELLOW_LIGHT, BROWN_LIGHT,
                // BROWN_DARK) and differs only in the fourth, SKY instead of AZURE_LIGHT. Because
                // the two are separate entries, either can be edited without touching the other.
                cc = new CardColors(EnumCardColor.YELLOW_LIGHT, EnumCardColor.BROWN_LIGHT, EnumCardColor.BROWN_DARK, EnumCardColor.SKY);
                break;
            case R.drawable.africa_hippo1:
            case R.drawable.africa_hippo1s:
                cc = new CardColors(EnumCardColor.OLIVE_DARK, EnumCardColor.YELLOW, EnumCardColor.BLACK_LIGHT, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.africa_lion1:
            case R.drawable.africa_lion1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.WHITE, EnumCardColor.VIOLET_LIGHT, EnumCardColor.ORANGE);
                break;
            case R.drawable.africa_meerkat1:
            case R.drawable.africa_meerkat1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.VIOLET, EnumCardColor.VIOLET_LIGHT, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.africa_monkey1:
            case R.drawable.africa_monkey1s:
                // One constant may fill two slots, as BROWN_DARK does in the first two arguments
                // here. CardColors receives them as two separate values.
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.ORANGE, EnumCardColor.GREEN);
                break;
            case R.drawable.africa_palm1:
            case R.drawable.africa_palm1s:
                cc = new CardColors(EnumCardColor.GREEN_DARK, EnumCardColor.OLIVE_DARK, EnumCardColor.PEA, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.africa_parrot1:
            case R.drawable.africa_parrot1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.ORANGE, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.africa_pyramids1:
            case R.drawable.africa_pyramids1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.RED, EnumCardColor.RED_LIGHT, EnumCardColor.YELLOW_LIGHT);
                break;
            case R.drawable.africa_rhino1:
            case R.drawable.africa_rhino1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.WHITE_DARK, EnumCardColor.BROWN_LIGHT, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.africa_sand1:
            case R.drawable.africa_sand1s:
                cc = new CardColors(EnumCardColor.BROWN, EnumCardColor.ORANGE_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.YELLOW_LIGHT);
                break;
            case R.drawable.africa_snake1:
            case R.drawable.africa_snake1s:
                cc = new CardColors(EnumCardColor.RED_LIGHT, EnumCardColor.RED_DARK, EnumCardColor.ORANGE, EnumCardColor.OLIVE_DARK);
                break;
            case R.drawable.africa_sphinx1:
            case R.drawable.africa_sphinx1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.PINK_DARK, EnumCardColor.RED_LIGHT, EnumCardColor.ORANGE_LIGHT);
                break;
            case R.drawable.africa_tree1:
            case R.drawable.africa_tree1s:
                // EnumCardColor.NONE is passed like any other constant. Across this table it
                // appears only in the first three argument positions, never in the fourth. In this
                // group, only the tree entry uses it.
                cc = new CardColors(EnumCardColor.BROWN, EnumCardColor.PEA_DARK, EnumCardColor.NONE, EnumCardColor.BLUE_LIGHT);
                break;
            case R.drawable.africa_zebra1:
            case R.drawable.africa_zebra1s:
                cc = new CardColors(EnumCardColor.WHITE_DARK, EnumCardColor.RED_LIGHT, EnumCardColor.BLACK_LIGHT, EnumCardColor.ORANGE_DARK);
                break;

            // Fractal
            case R.drawable.fractal_canopy_fractal1:
            // Cards whose resource names begin with fractal_. In most of these entries the second
            // argument is NONE, and many also pass NONE as the third. The pythagoras_tree2 and
            // triflake_curve1 entries are the only ones in this group with a color in the second
            // slot.
            case R.drawable.fractal_canopy_fractal1s:
                // Worked example: getColors(R.drawable.fractal_canopy_fractal1) matches the label
                // above and returns GREEN_DARK, NONE, NONE, SKY.
                cc = new CardColors(EnumCardColor.GREEN_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.SKY);
                break;
            // Ids ending in 2 are separate resources from those ending in 1 and have their own
            // entries. canopy_fractal2 keeps the same NONE slots as canopy_fractal1 but differs in
            // the first and fourth arguments.
            case R.drawable.fractal_canopy_fractal2:
            case R.drawable.fractal_canopy_fractal2s:
                cc = new CardColors(EnumCardColor.YELLOW_LIGHT, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.RED);
                break;
            case R.drawable.fractal_cesaro_fractal1:
            case R.drawable.fractal_cesaro_fractal1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.fractal_gosper_curve1:
            case R.drawable.fractal_gosper_curve1s:
                cc = new CardColors(EnumCardColor.SKY_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.PINK);
                break;
            case R.drawable.fractal_heighway_triangle1:
            case R.drawable.fractal_heighway_triangle1s:
                // Worked example: getColors(R.drawable.fractal_heighway_triangle1s) matches the
                // label above, falls through, and yields ORANGE_DARK, NONE, YELLOW_LIGHT,
                // VIOLET_LIGHT, the same as fractal_heighway_triangle1.
                cc = new CardColors(EnumCardColor.ORANGE_DARK, EnumCardColor.NONE, EnumCardColor.YELLOW_LIGHT, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.fractal_heighway_triangle2:
            case R.drawable.fractal_heighway_triangle2s:
                cc = new CardColors(EnumCardColor.PINK_LIGHT, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.VIOLET_DARK);
                break;
            case R.drawable.fractal_hexadragon_curve1:
            case R.drawable.fractal_hexadragon_curve1s:
                cc = new CardColors(EnumCardColor.BLUE, EnumCardColor.NONE, EnumCardColor.RED_DARK, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.fractal_koch_triangle1:
            case R.drawable.fractal_koch_triangle1s:
                cc = new CardColors(EnumCardColor.PINK_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.ORANGE_LIGHT);
                break;
            case R.drawable.fractal_l_system1:
            case R.drawable.fractal_l_system1s:
                cc = new CardColors(EnumCardColor.AZURE_DARK, EnumCardColor.NONE, EnumCardColor.ORANGE_LIGHT, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.fractal_l_system2:
            case R.drawable.fractal_l_system2s:
                cc = new CardColors(EnumCardColor.RED_LIGHT, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.OLIVE_DARK);
                break;
            case R.drawable.fractal_mcworter_dendrite1:
            case R.drawable.fractal_mcworter_dendrite1s:
                cc = new CardColors(EnumCardColor.ORANGE_LIGHT, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.RED_DARK);
                break;
            case R.drawable.fractal_pythagoras_tree2:
            case R.drawable.fractal_pythagoras_tree2s:
                cc = new CardColors(EnumCardColor.BROWN, EnumCardColor.GREEN_DARK, EnumCardColor.NONE, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.fractal_quaddragon_curve1:
            case R.drawable.fractal_quaddragon_curve1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.fractal_sierpinski_maze1:
            case R.drawable.fractal_sierpinski_maze1s:
                cc = new CardColors(EnumCardColor.GREEN_LIGHT, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.BROWN_DARK);
                break;
            case R.drawable.fractal_sierpinski_polyflake1:
            case R.drawable.fractal_sierpinski_polyflake1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.fractal_t_square_fractal1:
            case R.drawable.fractal_t_square_fractal1s:
                cc = new CardColors(EnumCardColor.AZURE_LIGHT, EnumCardColor.NONE, EnumCardColor.AZURE_DARK, EnumCardColor.RED_DARK);
                break;
            case R.drawable.fractal_terdragon_curve1:
            case R.drawable.fractal_terdragon_curve1s:
                cc = new CardColors(EnumCardColor.VIOLET, EnumCardColor.NONE, EnumCardColor.RED_DARK, EnumCardColor.YELLOW_DARK);
                break;
            case R.drawable.fractal_triflake_curve1:
            case R.drawable.fractal_triflake_curve1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.RED_DARK, EnumCardColor.NONE, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.fractal_twindragon_curve1:
            case R.drawable.fractal_twindragon_curve1s:
                cc = new CardColors(EnumCardColor.BLUE_LIGHT, EnumCardColor.NONE, EnumCardColor.RED_DARK, EnumCardColor.VIOLET_DARK);
                break;
            case R.drawable.fractal_vicsek_curve_saltire1:
            case R.drawable.fractal_vicsek_curve_saltire1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.NONE, EnumCardColor.YELLOW_LIGHT, EnumCardColor.OLIVE_LIGHT);
                break;

            // Garden
            case R.drawable.garden_ant1:
            // Cards whose resource names begin with garden_. The two-label pairing and the
            // argument order are the same as in the groups above.
            case R.drawable.garden_ant1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.OLIVE_DARK, EnumCardColor.ORANGE, EnumCardColor.GREEN_LIGHT);
                break;
            case R.drawable.garden_apple1:
            case R.drawable.garden_apple1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.RED_DARK, EnumCardColor.YELLOW, EnumCardColor.BLUE_LIGHT);
                break;
            case R.drawable.garden_butterfly1:
            case R.drawable.garden_butterfly1s:
                cc = new CardColors(EnumCardColor.BLUE, EnumCardColor.ORANGE_LIGHT, EnumCardColor.PINK, EnumCardColor.GREEN);
                break;
            case R.drawable.garden_carrot1:
            case R.drawable.garden_carrot1s:
                cc = new CardColors(EnumCardColor.GREEN, EnumCardColor.ORANGE, EnumCardColor.NONE, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.garden_cherry1:
            case R.drawable.garden_cherry1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.PEA, EnumCardColor.WHITE, EnumCardColor.ORANGE_LIGHT);
                break;
            case R.drawable.garden_earthworm1:
            case R.drawable.garden_earthworm1s:
                // Here NONE is the first argument rather than a later one. Three entries in the
                // table do this: this one, science_drop1 and wood_salamander1.
                cc = new CardColors(EnumCardColor.NONE, EnumCardColor.RED_DARK, EnumCardColor.ORANGE, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.garden_flower1:
            case R.drawable.garden_flower1s:
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.YELLOW, EnumCardColor.RED_DARK, EnumCardColor.BROWN);
                break;
            case R.drawable.garden_ladybug1:
            case R.drawable.garden_ladybug1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.WHITE_DARK, EnumCardColor.BLACK_LIGHT, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.garden_melon1:
            case R.drawable.garden_melon1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.GREEN, EnumCardColor.WHITE_DARK, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.garden_onion1:
            case R.drawable.garden_onion1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.BROWN, EnumCardColor.BROWN_LIGHT, EnumCardColor.PINK_LIGHT);
                break;
            case R.drawable.garden_pear1:
            case R.drawable.garden_pear1s:
                cc = new CardColors(EnumCardColor.GREEN, EnumCardColor.BROWN_DARK, EnumCardColor.PEA_LIGHT, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.garden_pumpkin1:
            case R.drawable.garden_pumpkin1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.GREEN, EnumCardColor.YELLOW, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.garden_raspberry1:
            case R.drawable.garden_raspberry1s:
                cc = new CardColors(EnumCardColor.PINK_LIGHT, EnumCardColor.PEA, EnumCardColor.NONE, EnumCardColor.SKY_DARK);
                break;
            case R.drawable.garden_snail1:
            case R.drawable.garden_snail1s:
                cc = new CardColors(EnumCardColor.BROWN_LIGHT, EnumCardColor.BROWN_DARK, EnumCardColor.ORANGE_DARK, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.garden_strawberry1:
            case R.drawable.garden_strawberry1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.GREEN_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.VIOLET_LIGHT);
                break;

            // Ocean
            case R.drawable.ocean_anchor1:
            // Cards whose resource names begin with ocean_. Each label must use the field name
            // exactly as declared in R.drawable, including spellings such as ocean_compas1.
            case R.drawable.ocean_anchor1s:
                cc = new CardColors(EnumCardColor.BROWN, EnumCardColor.BROWN_DARK, EnumCardColor.YELLOW_LIGHT, EnumCardColor.SKY);
                break;
            case R.drawable.ocean_bubbles1:
            case R.drawable.ocean_bubbles1s:
                // All three of the first values come from one hue family here: BLUE_LIGHT,
                // BLUE_DARK and BLUE. The starfish and whale entries follow the same pattern with
                // the ORANGE and SKY families.
                cc = new CardColors(EnumCardColor.BLUE_LIGHT, EnumCardColor.BLUE_DARK, EnumCardColor.BLUE, EnumCardColor.VIOLET_DARK);
                break;
            case R.drawable.ocean_compas1:
            case R.drawable.ocean_compas1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.YELLOW, EnumCardColor.GREEN, EnumCardColor.PINK_LIGHT);
                break;
            case R.drawable.ocean_conch1:
            case R.drawable.ocean_conch1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.RED_LIGHT, EnumCardColor.BROWN_LIGHT, EnumCardColor.GREEN_DARK);
                break;
            case R.drawable.ocean_coral1:
            case R.drawable.ocean_coral1s:
                cc = new CardColors(EnumCardColor.PINK_LIGHT, EnumCardColor.VIOLET, EnumCardColor.YELLOW, EnumCardColor.SKY_DARK);
                break;
            case R.drawable.ocean_crab1:
            case R.drawable.ocean_crab1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.ORANGE_DARK, EnumCardColor.RED_DARK, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.ocean_dolphin1:
            case R.drawable.ocean_dolphin1s:
                cc = new CardColors(EnumCardColor.BLUE_LIGHT, EnumCardColor.BLUE_DARK, EnumCardColor.BLACK_LIGHT, EnumCardColor.YELLOW);
                break;
            case R.drawable.ocean_fish1:
            case R.drawable.ocean_fish1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.ORANGE, EnumCardColor.YELLOW_LIGHT, EnumCardColor.SKY);
                break;
            // ocean_fish1 and ocean_fish3 are unrelated ids, each with its own entry. Their
            // assignments share no constant.
            case R.drawable.ocean_fish3:
            case R.drawable.ocean_fish3s:
                cc = new CardColors(EnumCardColor.BLUE_DARK, EnumCardColor.BLUE, EnumCardColor.YELLOW, EnumCardColor.GREEN_LIGHT);
                break;
            case R.drawable.ocean_fishes1:
            case R.drawable.ocean_fishes1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.VIOLET_DARK, EnumCardColor.ORANGE_LIGHT, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.ocean_jellyfish1:
            case R.drawable.ocean_jellyfish1s:
                cc = new CardColors(EnumCardColor.SKY_DARK, EnumCardColor.BLUE_DARK, EnumCardColor.BLUE_LIGHT, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.ocean_lighthouse1:
            case R.drawable.ocean_lighthouse1s:
                cc = new CardColors(EnumCardColor.RED_LIGHT, EnumCardColor.YELLOW_DARK, EnumCardColor.PINK, EnumCardColor.OLIVE_DARK);
                break;
            case R.drawable.ocean_octo1:
            case R.drawable.ocean_octo1s:
                // One of the few ocean entries with NONE, which it passes in the second position.
                // The rope entry is the only other one in this group.
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.NONE, EnumCardColor.ORANGE_LIGHT, EnumCardColor.BLUE_DARK);
                break;
            case R.drawable.ocean_res_wheel1:
            case R.drawable.ocean_res_wheel1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.VIOLET_DARK, EnumCardColor.RED_LIGHT, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.ocean_rope1:
            case R.drawable.ocean_rope1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.NONE, EnumCardColor.BROWN_LIGHT, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.ocean_seahorse1:
            case R.drawable.ocean_seahorse1s:
                cc = new CardColors(EnumCardColor.GREEN_DARK, EnumCardColor.PEA, EnumCardColor.YELLOW_LIGHT, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.ocean_shell1:
            case R.drawable.ocean_shell1s:
                cc = new CardColors(EnumCardColor.OLIVE, EnumCardColor.GREEN_DARK, EnumCardColor.YELLOW_LIGHT, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.ocean_ship1:
            case R.drawable.ocean_ship1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.ORANGE_DARK, EnumCardColor.YELLOW_LIGHT, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.ocean_starfish1:
            case R.drawable.ocean_starfish1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.ORANGE_DARK, EnumCardColor.ORANGE_LIGHT, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.ocean_whale1:
            case R.drawable.ocean_whale1s:
                // Worked example: getColors(R.drawable.ocean_whale1s) skips every earlier label,
                // matches the s-suffixed label, and returns a new CardColors built from SKY,
                // SKY_LIGHT, SKY_DARK, BROWN_LIGHT.
                cc = new CardColors(EnumCardColor.SKY, EnumCardColor.SKY_LIGHT, EnumCardColor.SKY_DARK, EnumCardColor.BROWN_LIGHT);
                break;

            // Science
            case R.drawable.science_abakus1:
            // Cards whose resource names begin with science_. Entries follow the same pairing,
            // argument order and break rule as the other groups.
            case R.drawable.science_abakus1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.VIOLET_DARK, EnumCardColor.YELLOW, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.science_atom1:
            case R.drawable.science_atom1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.SKY_DARK, EnumCardColor.YELLOW, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.science_bulb1:
            case R.drawable.science_bulb1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.PINK_LIGHT, EnumCardColor.YELLOW_LIGHT, EnumCardColor.YELLOW);
                break;
            case R.drawable.science_circles1:
            case R.drawable.science_circles1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.PINK, EnumCardColor.NONE, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.science_dna1:
            case R.drawable.science_dna1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.BLUE_DARK, EnumCardColor.NONE, EnumCardColor.PINK_LIGHT);
                break;
            case R.drawable.science_drop1:
            case R.drawable.science_drop1s:
                // science_drop1 passes NONE first and a color in each later slot, the reverse of
                // the usual fractal shape, where NONE sits in the middle.
                cc = new CardColors(EnumCardColor.NONE, EnumCardColor.BLUE_DARK, EnumCardColor.SKY_LIGHT, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.science_flask1:
            case R.drawable.science_flask1s:
                cc = new CardColors(EnumCardColor.SKY, EnumCardColor.VIOLET_DARK, EnumCardColor.BLACK_LIGHT, EnumCardColor.YELLOW);
                break;
            case R.drawable.science_lines1:
            case R.drawable.science_lines1s:
                cc = new CardColors(EnumCardColor.VIOLET, EnumCardColor.BLUE, EnumCardColor.NONE, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.science_magnifier1:
            case R.drawable.science_magnifier1s:
                cc = new CardColors(EnumCardColor.BLUE_DARK, EnumCardColor.WHITE_DARK, EnumCardColor.BLUE_LIGHT, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.science_molecule1:
            case R.drawable.science_molecule1s:
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.VIOLET_DARK, EnumCardColor.AZURE_LIGHT, EnumCardColor.BROWN_LIGHT);
                break;
            case R.drawable.science_molecule2:
            case R.drawable.science_molecule2s:
                cc = new CardColors(EnumCardColor.GREEN_DARK, EnumCardColor.ORANGE, EnumCardColor.NONE, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.science_spiral1:
            case R.drawable.science_spiral1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.VIOLET, EnumCardColor.NONE, EnumCardColor.ORANGE_LIGHT);
                break;
            case R.drawable.science_star1:
            case R.drawable.science_star1s:
                // science_star1 passes BLACK, while several other entries pass BLACK_LIGHT. These
                // are distinct EnumCardColor constants, so one does not stand in for the other.
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.YELLOW, EnumCardColor.BLACK, EnumCardColor.RED_LIGHT);
                break;
            case R.drawable.science_thermo1:
            case R.drawable.science_thermo1s:
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.RED_DARK, EnumCardColor.YELLOW, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.science_triangles1:
            case R.drawable.science_triangles1s:
                cc = new CardColors(EnumCardColor.ORANGE, EnumCardColor.PEA_DARK, EnumCardColor.NONE, EnumCardColor.BROWN_LIGHT);
                break;

            // Wood
            case R.drawable.wood_acorn1:
            // Cards whose resource names begin with wood_. This is the last group before the
            // default branch. A new card belongs in one of these groups as two labels, one
            // assignment and a break.
            case R.drawable.wood_acorn1s:
                // Worked example: getColors(R.drawable.wood_acorn1) or
                // getColors(R.drawable.wood_acorn1s) returns BROWN_DARK, GREEN, BLACK, YELLOW.
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.GREEN, EnumCardColor.BLACK, EnumCardColor.YELLOW);
                break;
            case R.drawable.wood_beatle1:
            case R.drawable.wood_beatle1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.VIOLET_DARK, EnumCardColor.PINK, EnumCardColor.GREEN_LIGHT);
                break;
            case R.drawable.wood_berry1:
            case R.drawable.wood_berry1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.RED_LIGHT, EnumCardColor.GREEN_LIGHT);
                break;
            case R.drawable.wood_deer1:
            case R.drawable.wood_deer1s:
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.RED_DARK, EnumCardColor.BLACK, EnumCardColor.VIOLET_LIGHT);
                break;
            case R.drawable.wood_fern1:
            case R.drawable.wood_fern1s:
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.PINK_DARK, EnumCardColor.BLACK, EnumCardColor.OLIVE_LIGHT);
                break;
            case R.drawable.wood_footprint1:
            case R.drawable.wood_footprint1s:
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.VIOLET_DARK, EnumCardColor.RED_DARK, EnumCardColor.BLUE_DARK);
                break;
            case R.drawable.wood_leaves1:
            case R.drawable.wood_leaves1s:
                cc = new CardColors(EnumCardColor.PEA_DARK, EnumCardColor.BROWN, EnumCardColor.ORANGE_DARK, EnumCardColor.AZURE_LIGHT);
                break;
            case R.drawable.wood_logs1:
            case R.drawable.wood_logs1s:
                // Same shape as most fractal entries: one color, NONE twice, then a fourth color,
                // here BROWN_DARK, NONE, NONE, PEA_LIGHT.
                cc = new CardColors(EnumCardColor.BROWN_DARK, EnumCardColor.NONE, EnumCardColor.NONE, EnumCardColor.PEA_LIGHT);
                break;
            case R.drawable.wood_mushroom1:
            case R.drawable.wood_mushroom1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.BROWN_DARK, EnumCardColor.YELLOW, EnumCardColor.BLUE_LIGHT);
                break;
            case R.drawable.wood_owl1:
            case R.drawable.wood_owl1s:
                cc = new CardColors(EnumCardColor.RED_DARK, EnumCardColor.YELLOW, EnumCardColor.BLACK, EnumCardColor.PINK_LIGHT);
                break;
            case R.drawable.wood_salamander1:
            case R.drawable.wood_salamander1s:
                cc = new CardColors(EnumCardColor.NONE, EnumCardColor.YELLOW, EnumCardColor.BLACK, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.wood_tree1:
            case R.drawable.wood_tree1s:
                cc = new CardColors(EnumCardColor.BROWN, EnumCardColor.GREEN_DARK, EnumCardColor.YELLOW, EnumCardColor.SKY_LIGHT);
                break;
            case R.drawable.wood_tree2:
            case R.drawable.wood_tree2s:
                // wood_tree1 and wood_tree2 are separate ids with unrelated values. Changing one
                // entry leaves the other untouched.
                cc = new CardColors(EnumCardColor.GREEN_LIGHT, EnumCardColor.GREY_DARK, EnumCardColor.NONE, EnumCardColor.BLUE_DARK);
                break;
            case R.drawable.wood_trees1:
            case R.drawable.wood_trees1s:
                cc = new CardColors(EnumCardColor.VIOLET_DARK, EnumCardColor.AZURE_DARK, EnumCardColor.NONE, EnumCardColor.ORANGE_LIGHT);
                break;
            case R.drawable.wood_web1:
            case R.drawable.wood_web1s:
                // PINK fills both the first and second arguments here, the same repeated-slot
                // pattern as the africa_monkey1 entry.
                cc = new CardColors(EnumCardColor.PINK, EnumCardColor.PINK, EnumCardColor.NONE, EnumCardColor.SKY_DARK);
                break;

            // Any int with no matching label lands here: an unlisted card drawable, some other
            // resource id, or 0. So the method never throws and never returns null for any input.
            // As the last branch, it needs no break.
            default:
                // The fallback is RED, GREEN, BLUE, BLACK. A caller cannot tell from the result
                // alone whether a card was listed, because nothing stops a listed entry from using
                // the same four values.
                cc = new CardColors(EnumCardColor.RED, EnumCardColor.GREEN, EnumCardColor.BLUE, EnumCardColor.BLACK);
        }
        // cc holds the one CardColors created by whichever branch ran. The object is new on each
        // call and is not kept by this class, so each caller gets its own.
        return cc;
    }

}
