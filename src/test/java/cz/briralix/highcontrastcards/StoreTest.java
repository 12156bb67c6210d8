/*
 * Tests the billing screen against the stub billing client, which prices every product at 0.99
 * EUR, ends each purchase flow as cancelled and sends its replies later on the main looper. The
 * tests cover prices, purchase flows, acknowledgement, unlocking a theme, the rate link, and
 * clearing paid flags that no purchase backs. Because the stub posts its answers, an assertion
 * made before idle() sees the screen as it was before the reply.
 */
package cz.briralix.highcontrastcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreAccount;

import cz.briralix.highcontrastcards.Billing.Products;
import cz.briralix.highcontrastcards.settings.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StoreTest extends AppTest {

    /**
     * There is one price label per product row, and all six are checked by the loops below;
     * press() clicks the parent row of each label.
     */
    private static final int[] LABELS = {R.id.billing_color_cards_text_main, R.id.billing_ocean_theme_text_main,
            R.id.billing_africa_theme_text_main, R.id.billing_fractal_theme_text_main,
            R.id.billing_additional_sounds_text_main, R.id.billing_all_text_main};

    private ActivityBilling store() {
        ActivityMain main = startMain();
        click(main, R.id.main_shop);
        return opened(main, ActivityBilling.class);
    }

    /** Clicks a product's row and leaves the billing client's answer waiting. */
    private static void press(ActivityBilling store, int label) {
        ((View) store.findViewById(label).getParent()).performClick();
    }

    private static String label(ActivityBilling store, int id) {
        return ((TextView) store.findViewById(id)).getText().toString();
    }

    @Test
    public void storeShowsEachProductsPrice() {
        ActivityBilling store = store();
        for (int id : LABELS) {
            assertEquals("0.99 EUR", label(store, id));
        }
    }

    @Test
    public void clickStartsAFlowOnlyForAProductNotOwned() {
        ActivityMain main = startMain();
        click(main, R.id.main_shop);
        // The store is built from the intent that the shop click started, and the controller is
        // kept so the test can pause and resume the store.
        ActivityController<ActivityBilling> controller =
                Robolectric.buildActivity(ActivityBilling.class, shadowOf(main).getNextStartedActivity()).setup();
        // Runs the setup and price replies that the stub posted, so that every label shows its
        // price.
        idle();
        ActivityBilling store = controller.get();

        // The purchase screen covers the store while the flow runs, then the user cancels.
        press(store, R.id.billing_ocean_theme_text_main);
        // Pausing and resuming stands for the purchase screen covering the store. The label reads
        // Processing… until idle() runs the stub's cancelled reply, which puts the price back.
        controller.pause().resume();
        assertEquals("Processing…", label(store, R.id.billing_ocean_theme_text_main));
        idle();
        assertEquals("0.99 EUR", label(store, R.id.billing_ocean_theme_text_main));

        Settings.getInstance().setProductCardsOceanStatus(true);
        press(store, R.id.billing_ocean_theme_text_main);
        // The stub's launchBillingFlow always posts a reply, so an idle main looper shows that no
        // flow was launched for the paid product.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // With the all-extensions flag set, every row counts as paid, including the rows whose own
        // flag is unset.
        Settings.getInstance().setProductAllExtenstionsStatus(true);
        for (int id : LABELS) {
            press(store, id);
            assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        }
        controller.pause().resume();
        for (int id : LABELS) {
            assertEquals("Paid", label(store, id));
        }
    }

    @Test
    public void boughtPurchaseIsAcknowledgedAndUnlocksItsTheme() {
        ActivityBilling store = store();
        Purchase purchase = StoreAccount.give(Products.ITEM_SKU_OCEAN, false);
        store.onPurchasesUpdated(StoreAccount.result(BillingClient.BillingResponseCode.OK), StoreAccount.list(purchase));
        // Right after onPurchasesUpdated the row still shows its price; the acknowledgement and
        // the Paid label only appear once idle() runs the posted callbacks.
        assertEquals("0.99 EUR", label(store, R.id.billing_ocean_theme_text_main));
        idle();
        assertTrue(purchase.isAcknowledged());
        assertEquals("Paid", label(store, R.id.billing_ocean_theme_text_main));
        assertTrue(Settings.getInstance().isProductCardsOceanEnabled());

        // A fresh main screen must read the unlocked flag: the lock is hidden and clicking the
        // theme selects it.
        ActivityMain main = startMain();
        assertFalse(shown(main, R.id.main_theme_ocean_disabled));
        click(main, R.id.main_theme_ocean_name);
        assertTrue(shown(main, R.id.main_theme_ocean_selected));
    }

    @Test
    public void rateOpensTheStorePage() {
        ActivityBilling store = store();
        click(store, R.id.billing_rate);
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(intent.getDataString().endsWith("details?id=cz.briralix.highcontrastcards"));
    }

    @Test
    public void startStoresPaidFlagsThatNoPurchaseBacksAsUnpaid() throws Exception {
        // All-extensions and fractal are both marked paid and stored, but only fractal gets a
        // store purchase, and that purchase is already acknowledged.
        reload().setProductAllExtenstionsStatus(true);
        Settings.getInstance().setProductCardsFractalStatus(true);
        Settings.getInstance().store();
        StoreAccount.give(Products.ITEM_SKU_FRACTAL, true);
        newProcess();

        startMain();
        // The stored settings are read back after start: the flag with no purchase behind it is
        // cleared and the flag that a purchase backs is kept.
        Settings stored = reload();
        assertFalse(stored.isProductAllExtensionsEnabled());
        assertTrue(stored.isProductCardsFractalEnabled());
    }
}
