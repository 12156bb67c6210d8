/*
 * Keeps the theme rows of the main screen in step with the settings and the owned products.
 * getThemeViewIds maps a theme to an array of view ids ordered by the position constants below.
 * Each public method walks EnumCardsTheme.values(), skips themes without ids, and sets visibility,
 * text or text colour on views found through the activity. Lock state comes from isThemeOwned,
 * which reads the product flags of the Settings singleton. Apart from the activity reference no
 * state is kept, so the methods may run in any order once the activity's views can be found.
 */
package cz.briralix.highcontrastcards;

import android.view.View;
import android.widget.TextView;

import cz.briralix.highcontrastcards.cards.CardResources;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.settings.Settings;

/**
 * View state of the main screen: each theme's selection marker, card count, card type and locked
 * state, rebuilt from the settings.
 */
public class MainVisibilityControl
{
    // Positions in the arrays of getThemeViewIds
    private static final int SELECTED = 0;
    private static final int COUNT = 1;
    private static final int NAME = 2;
    private static final int BW = 3;
    private static final int COLOR = 4;
    /**
     * Only the paid themes' arrays have this sixth entry, so readers of it must check the array
     * length first.
     */
    private static final int DISABLED = 5;

    /**
     * Source of every view lookup and of the colour resources.
     */
    private ActivityMain mActivity;

    public MainVisibilityControl(ActivityMain activity)
    {
        mActivity = activity;
    }

    /**
     * Shows or hides one theme's selection marker; INVISIBLE rather than GONE keeps the marker's
     * space, so the row does not shift when the selection changes.
     */
    public void controlCardTheme(boolean set, EnumCardsTheme cardsTheme)
    {
        int[] ids = getThemeViewIds(cardsTheme);
        if (ids != null)
        {
            mActivity.findViewById(ids[SELECTED]).setVisibility(set ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The counts follow the level and colour mode in the settings.
     */
    public void setCardThemeCardCounts()
    {
        // Each count is the string form of CardResources.getThemeCardCount, e.g. "15" for Garden
        // and "20" for Ocean on a fresh install, as the main screen test expects.
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            int[] ids = getThemeViewIds(cardsTheme);
            if (ids != null)
            {
                TextView count = mActivity.findViewById(ids[COUNT]);
                count.setText(String.valueOf(CardResources.getThemeCardCount(cardsTheme)));
            }
        }
    }

    /**
     * The paid themes show a locked image until their own product or all extensions are owned.
     */
    public void setCardThemeDisabledImages()
    {
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            int[] ids = getThemeViewIds(cardsTheme);
            // Free themes return five ids, so only OCEAN, AFRICA and FRACTAL get through; without
            // the length check ids[DISABLED] would throw ArrayIndexOutOfBoundsException.
            if (ids != null && ids.length > DISABLED)
            {
                // GONE once owned, so the lock image no longer takes space in the row.
                mActivity.findViewById(ids[DISABLED]).setVisibility(isThemeOwned(cardsTheme) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The name of a locked theme is gray.
     */
    public void setCardThemeDisabledTexts()
    {
        // Both colours are resolved once, before the loop, and reused for every theme.
        int enabledColor = mActivity.getResources().getColor(android.R.color.white);
        int disabledColor = mActivity.getResources().getColor(R.color.gray);
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            int[] ids = getThemeViewIds(cardsTheme);
            if (ids != null)
            {
                TextView name = mActivity.findViewById(ids[NAME]);
                name.setTextColor(isThemeOwned(cardsTheme) ? enabledColor : disabledColor);
            }
        }
    }

    /**
     * Each theme shows its black-and-white or its colour look, as the cards chosen in the settings.
     */
    public void controlCardThemeType()
    {
        // Any value other than COLOR counts as black-and-white.
        boolean color = Settings.getInstance().getCardsColor() == EnumCardsColor.COLOR;
        for (EnumCardsTheme cardsTheme : EnumCardsTheme.values())
        {
            int[] ids = getThemeViewIds(cardsTheme);
            if (ids != null)
            {
                // The two views are switched as a pair, so each theme shows exactly one of its
                // black-and-white and colour looks.
                mActivity.findViewById(ids[BW]).setVisibility(color ? View.GONE : View.VISIBLE);
                mActivity.findViewById(ids[COLOR]).setVisibility(color ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The products that the theme click handlers in ActivityMain check.
     */
    private boolean isThemeOwned(EnumCardsTheme cardsTheme)
    {
        // Each paid theme is owned through its own product flag or the all-extensions flag; every
        // other theme falls to the default and counts as owned.
        switch (cardsTheme)
        {
            case OCEAN:
                return Settings.getInstance().isProductCardsOceanEnabled() || Settings.getInstance().isProductAllExtensionsEnabled();
            case AFRICA:
                return Settings.getInstance().isProductCardsAfricaEnabled() || Settings.getInstance().isProductAllExtensionsEnabled();
            case FRACTAL:
                return Settings.getInstance().isProductCardsFractalEnabled() || Settings.getInstance().isProductAllExtensionsEnabled();
            default:
                return true;
        }
    }

    /**
     * The views of one theme, by the positions above; null for a theme without views.
     */
    private int[] getThemeViewIds(EnumCardsTheme cardsTheme)
    {
        // A new array is built on each call; its order must match SELECTED, COUNT, NAME, BW, COLOR
        // and DISABLED, or the methods above would touch the wrong views.
        switch (cardsTheme)
        {
            case GARDEN:
                return new int[] {R.id.main_theme_garden_selected, R.id.main_theme_garden_count, R.id.main_theme_garden_name,
                    R.id.main_theme_garden_bw, R.id.main_theme_garden_color};
            case WOOD:
                return new int[] {R.id.main_theme_wood_selected, R.id.main_theme_wood_count, R.id.main_theme_wood_name,
                    R.id.main_theme_wood_bw, R.id.main_theme_wood_color};
            case SCIENCE:
                return new int[] {R.id.main_theme_science_selected, R.id.main_theme_science_count, R.id.main_theme_science_name,
                    R.id.main_theme_science_bw, R.id.main_theme_science_color};
            case FASHION:
                return new int[] {R.id.main_theme_fashion_selected, R.id.main_theme_fashion_count, R.id.main_theme_fashion_name,
                    R.id.main_theme_fashion_bw, R.id.main_theme_fashion_color};
            case OCEAN:
                return new int[] {R.id.main_theme_ocean_selected, R.id.main_theme_ocean_count, R.id.main_theme_ocean_name,
                    R.id.main_theme_ocean_bw, R.id.main_theme_ocean_color, R.id.main_theme_ocean_disabled};
            case AFRICA:
                return new int[] {R.id.main_theme_africa_selected, R.id.main_theme_africa_count, R.id.main_theme_africa_name,
                    R.id.main_theme_africa_bw, R.id.main_theme_africa_color, R.id.main_theme_africa_disabled};
            case FRACTAL:
                return new int[] {R.id.main_theme_fractal_selected, R.id.main_theme_fractal_count, R.id.main_theme_fractal_name,
                    R.id.main_theme_fractal_bw, R.id.main_theme_fractal_color, R.id.main_theme_fractal_disabled};
            default:
                // Themes not listed get null, and every caller skips them.
                return null;
        }
    }
}
