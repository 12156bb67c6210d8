/*
 * Exercises the main screen through Robolectric, starting from a fresh install each time. The
 * tests cover the default theme markers, card counts and lock images, the what's-new dialog after
 * an update, and toggling a free theme. They also cover paid themes, which open the billing screen
 * unless owned, the three buttons' target screens, and the all-extensions product. newProcess
 * resets the settings between starts while the database and the store purchases remain.
 */
package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.android.billingclient.api.StoreAccount;

import cz.briralix.highcontrastcards.Billing.Products;
import cz.briralix.highcontrastcards.datatypes.EnumCardsTheme;
import cz.briralix.highcontrastcards.settings.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends AppTest {

    @Test
    public void firstStartStoresSettingsAndShowsDefaultThemes() throws Exception {
        ActivityMain main = startMain();

        // Garden and Wood are the themes selected by default; Science is not.
        assertTrue(shown(main, R.id.main_theme_garden_selected));
        assertTrue(shown(main, R.id.main_theme_wood_selected));
        assertFalse(shown(main, R.id.main_theme_science_selected));
        assertEquals("15", ((TextView) main.findViewById(R.id.main_theme_garden_count)).getText().toString());
        assertEquals("20", ((TextView) main.findViewById(R.id.main_theme_ocean_count)).getText().toString());
        assertTrue(shown(main, R.id.main_theme_ocean_disabled));
        // A fresh install shows no what's-new dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Settings stored = reload();
        // The first start stores version 15 and "1.0.8" as the first install version.
        assertEquals(15, stored.getFirstInstallVersionInt());
        assertEquals("1.0.8", stored.getFirstInstallVersionStr());
    }

    @Test
    public void whatsNewShowsOnceAfterAnUpdate() throws Exception {
        // A stored first install version of 12, below the 15 a fresh start writes, makes the next
        // start look like an update.
        reload().setFirstInstallVersionInt(12);
        Settings.getInstance().store();
        newProcess();

        startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("sounds in the slideshow"));
        // Showing the dialog records 15 as the what's-new version, which stops it from showing
        // again.
        assertEquals(15, reload().getWhatsNewVersionInt());

        startMain();
        // The latest dialog is still the first one, so the second start created none.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void freeThemeTogglesAndIsKeptAfterARestart() throws Exception {
        ActivityMain main = startMain();
        click(main, R.id.main_theme_science_name);
        click(main, R.id.main_theme_garden_name);
        assertTrue(shown(main, R.id.main_theme_science_selected));
        assertFalse(shown(main, R.id.main_theme_garden_selected));

        // The new selection must come back from the database on the next start.
        newProcess();
        main = startMain();
        assertTrue(shown(main, R.id.main_theme_science_selected));
        assertFalse(shown(main, R.id.main_theme_garden_selected));
    }

    @Test
    public void paidThemeOpensTheStoreUnlessOwned() throws Exception {
        ActivityMain main = startMain();
        click(main, R.id.main_theme_ocean_name);
        // Without the product the click does not select Ocean and starts the billing screen
        // instead.
        assertFalse(Settings.getInstance().isCardTheme(EnumCardsTheme.OCEAN));
        opened(main, ActivityBilling.class);

        // The purchase is added before the restart, so the billing check on the next start finds
        // it.
        StoreAccount.give(Products.ITEM_SKU_OCEAN, true);
        newProcess();
        main = startMain();
        click(main, R.id.main_theme_ocean_name);
        assertTrue(Settings.getInstance().isCardTheme(EnumCardsTheme.OCEAN));
        assertTrue(shown(main, R.id.main_theme_ocean_selected));
        // An owned theme is just selected; no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        ActivityMain main = startMain();
        click(main, R.id.main_settings);
        opened(main, ActivitySettings.class);
        // opened takes the started intent off the queue, so each button's check sees only its own
        // screen.
        click(main, R.id.main_shop);
        opened(main, ActivityBilling.class);
        click(main, R.id.main_slideshow);
        opened(main, ActivitySlideshow.class);
    }

    @Test
    public void allExtensionsPackKeepsPaidChoicesAcrossAStart() throws Exception {
        // The all-extensions pack is owned from the first start onward.
        StoreAccount.give(Products.ITEM_SKU_ALL, true);
        startMain();
        // Ocean is selected through Settings directly, not by a click on the screen.
        Settings.getInstance().setCardTheme(EnumCardsTheme.OCEAN, true);
        Settings.getInstance().store();

        newProcess();
        ActivityMain main = startMain();
        assertTrue(Settings.getInstance().isCardTheme(EnumCardsTheme.OCEAN));
        assertTrue(shown(main, R.id.main_theme_ocean_selected));
        // The lock image is hidden, because the all-extensions pack counts for Ocean.
        assertFalse(shown(main, R.id.main_theme_ocean_disabled));
    }
}
