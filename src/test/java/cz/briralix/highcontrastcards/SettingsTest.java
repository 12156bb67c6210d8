/*
 * Drives the settings screen, opened through the main screen's settings button. After each step it
 * reloads the settings from the database, so every change must be stored at once. The tests cover
 * choice groups and their markers, and the ranges of the slideshow time and repeat count fields,
 * including the less and more buttons. They also cover colour cards and the free-sounds note,
 * which depend on owned products, and the chosen language, which applies on the next start.
 */
package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.android.billingclient.api.StoreAccount;

import cz.briralix.highcontrastcards.Billing.Products;
import cz.briralix.highcontrastcards.datatypes.EnumCardsBackground;
import cz.briralix.highcontrastcards.datatypes.EnumCardsColor;
import cz.briralix.highcontrastcards.datatypes.EnumCardsContrast;
import cz.briralix.highcontrastcards.datatypes.EnumCardsLevel;
import cz.briralix.highcontrastcards.datatypes.EnumLanguage;
import cz.briralix.highcontrastcards.datatypes.EnumSounds;
import cz.briralix.highcontrastcards.datatypes.EnumVolume;
import cz.briralix.highcontrastcards.settings.Settings;

import org.junit.Test;

import java.util.function.Function;

public class SettingsTest extends AppTest {

    /**
     * Starts a new main activity on each call, so a purchase given since the last call is seen by
     * its billing check.
     */
    private ActivitySettings settingsScreen() {
        ActivityMain main = startMain();
        click(main, R.id.main_settings);
        return opened(main, ActivitySettings.class);
    }

    /** Clicks each choice of a group: its marker alone shows and its value is stored. */
    private static void chooseEach(ActivitySettings screen, int[] markers, Object[] values, Function<Settings, Object> setting)
            throws Exception {
        for (int i = 0; i < markers.length; i++) {
            click(screen, markers[i]);
            for (int marker : markers) {
                // Only the marker of the clicked choice may be visible in the group.
                assertEquals(marker == markers[i], shown(screen, marker));
            }
            // The value is read from the database, not from the live singleton.
            assertEquals(values[i], setting.apply(reload()));
        }
    }

    @Test
    public void eachChoiceIsStoredAndMovesItsMarker() throws Exception {
        ActivitySettings screen = settingsScreen();
        chooseEach(screen, new int[] {R.id.main_choice_white, R.id.main_choice_mix, R.id.main_choice_black},
                new Object[] {EnumCardsBackground.WHITE, EnumCardsBackground.MIX, EnumCardsBackground.BLACK},
                Settings::getCardBackground);
        chooseEach(screen, new int[] {R.id.settings_level1, R.id.settings_level2},
                new Object[] {EnumCardsLevel.LEVEL1, EnumCardsLevel.LEVEL2}, Settings::getCardsLevel);
        chooseEach(screen, new int[] {R.id.settings_contrast_1, R.id.settings_contrast_2, R.id.settings_contrast_3, R.id.settings_contrast_4},
                new Object[] {EnumCardsContrast.LEVEL1, EnumCardsContrast.LEVEL2, EnumCardsContrast.LEVEL3, EnumCardsContrast.LEVEL4},
                Settings::getCardContrast);
        chooseEach(screen, new int[] {R.id.settings_sound_icon, R.id.settings_sound_touch, R.id.settings_sound_off},
                new Object[] {EnumSounds.ICON, EnumSounds.TOUCH, EnumSounds.OFF}, Settings::getSounds);
        chooseEach(screen, new int[] {R.id.settings_volume_low, R.id.settings_volume_high, R.id.settings_volume_medium},
                new Object[] {EnumVolume.LOW, EnumVolume.HIGH, EnumVolume.MEDIUM}, Settings::getVolume);
    }

    @Test
    public void timeAndRepeatCountKeepTheirRanges() throws Exception {
        ActivitySettings screen = settingsScreen();
        EditText time = screen.findViewById(R.id.settings_time);
        // The default slideshow time is 18.
        assertEquals("18", time.getText().toString());
        // Zero is raised to the lower bound of 1.
        time.setText("0");
        assertEquals(1, reload().getSlideshowTime());
        time.setText("");
        // An empty field and then a non-number leave the stored value at 1.
        time.setText("x");
        assertEquals(1, reload().getSlideshowTime());
        // Less at the lower bound keeps 1.
        click(screen, R.id.settings_time_less);
        assertEquals(1, reload().getSlideshowTime());
        time.setText("99");
        // More at 99 keeps 99, so 99 is the upper bound.
        click(screen, R.id.settings_time_more);
        assertEquals(99, reload().getSlideshowTime());
        // Less updates both the field text and the stored value, 99 to 98.
        click(screen, R.id.settings_time_less);
        assertEquals("98", time.getText().toString());
        assertEquals(98, reload().getSlideshowTime());

        EditText repeat = screen.findViewById(R.id.settings_repeat_count);
        // The default repeat count is 2.
        assertEquals("2", repeat.getText().toString());
        // A negative count is raised to 1.
        repeat.setText("-3");
        assertEquals(1, reload().getSlideshowRepeatCount());
        repeat.setText("");
        // After the field is cleared, less keeps the stored 1.
        click(screen, R.id.settings_repeat_less);
        assertEquals(1, reload().getSlideshowRepeatCount());
        repeat.setText("9");
        // More at 9 keeps 9, so 9 is the upper bound for the repeat count.
        click(screen, R.id.settings_repeat_more);
        assertEquals(9, reload().getSlideshowRepeatCount());
        click(screen, R.id.settings_repeat_less);
        assertEquals("8", repeat.getText().toString());
        assertEquals(8, reload().getSlideshowRepeatCount());
    }

    @Test
    public void colourCardsNeedTheirProduct() throws Exception {
        ActivitySettings screen = settingsScreen();
        // Without the colour product the disabled marker is shown.
        assertTrue(shown(screen, R.id.settings_color_cards_disabled));
        // The click opens the billing screen and leaves black-and-white cards with the black
        // background still marked.
        click(screen, R.id.main_choice_color);
        opened(screen, ActivityBilling.class);
        assertFalse(shown(screen, R.id.main_choice_color));
        assertTrue(shown(screen, R.id.main_choice_black));
        assertEquals(EnumCardsColor.BW, reload().getCardsColor());

        // Reopening the screen after the purchase lets it read the new ownership.
        StoreAccount.give(Products.ITEM_SKU_COLOR_CARDS, true);
        screen = settingsScreen();
        assertTrue(shown(screen, R.id.settings_color_cards_enabled));
        click(screen, R.id.main_choice_color);
        // Choosing colour also moves the background to COLOR_1, which hides the black background
        // marker.
        assertTrue(shown(screen, R.id.main_choice_color));
        assertFalse(shown(screen, R.id.main_choice_black));
        assertEquals(EnumCardsColor.COLOR, reload().getCardsColor());
        // The reload on the previous line already refreshed the singleton, so it is read directly
        // here.
        assertEquals(EnumCardsBackground.COLOR_1, Settings.getInstance().getCardBackground());

        ActivityMain main = startMain();
        // The main screen now shows each theme's colour look instead of the black-and-white one.
        assertTrue(shown(main, R.id.main_theme_garden_color));
        assertFalse(shown(main, R.id.main_theme_garden_bw));
    }

    @Test
    public void chosenLanguageShowsWhenTheAppStartsAgain() throws Exception {
        click(settingsScreen(), R.id.settings_lang_cz);
        assertEquals(EnumLanguage.CZECH, reload().getLanguage());

        // The language is applied on the next start, so the process is reset before the main
        // screen is built again.
        newProcess();
        ActivityMain main = startMain();
        assertEquals("Nastavení", ((Button) main.findViewById(R.id.main_settings)).getText().toString());
        ActivitySettings screen = settingsScreen();
        // The default-language button is also shown in Czech.
        assertEquals("Telefon", ((Button) screen.findViewById(R.id.settings_lang_def)).getText().toString());
    }

    @Test
    public void freeSoundsNoteHidesWhenTheSoundsAreOwned() {
        // The free-sounds note shows until the sounds product is owned.
        assertTrue(shown(settingsScreen(), R.id.settings_sounds_free));
        StoreAccount.give(Products.ITEM_SKU_SOUNDS, true);
        assertFalse(shown(settingsScreen(), R.id.settings_sounds_free));
    }
}
