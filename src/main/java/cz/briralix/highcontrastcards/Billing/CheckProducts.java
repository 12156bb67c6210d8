/*
 * Reconciles the product unlock flags in Settings with the in-app purchases that the BillingClient
 * reports. Each acknowledged purchase whose SKU matches a Products constant marks that product as
 * paid, both in Settings and in a local flag. When a reset is requested, each product whose flag
 * is still false afterwards is written to Settings as unpaid. Every Settings change is followed by
 * store(), so results are saved as they are made.
 */
package cz.briralix.highcontrastcards.Billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import cz.briralix.highcontrastcards.settings.Settings;

import java.util.Iterator;
import java.util.List;

public class CheckProducts {

    private Activity mActivity = null;
    /**
     * Queried synchronously. The check only goes ahead when the query's response code is OK, which
     * Billing arranges by calling only after a successful setup.
     */
    private BillingClient mBillingClient;

    /**
     * These flags record which SKUs were seen among acknowledged purchases. They keep their values
     * between calls and are cleared only when checkAcknowledgedPurchase runs with reset.
     */
    private boolean mColorCardsPaid = false;
    private boolean mCardsOceanPaid = false;
    private boolean mCardsAfricaPaid = false;
    private boolean mCardsFractalPaid = false;
    private boolean mCardSoundsPaid = false;
    private boolean mAllExtensionsPaid = false;

    public CheckProducts(Activity activity, BillingClient billingClient) {
        mActivity = activity;
        mBillingClient = billingClient;
    }

    // Marks acknowledged in-app purchases as paid; with reset, products not found are stored as unpaid
    public boolean checkAcknowledgedPurchase(boolean reset) {

        // Returns true only when both references are set, the query answers OK and the purchase
        // list is non-null. Every other case returns false and writes nothing to Settings.
        if (mBillingClient != null && mActivity != null) {
            Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);

            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                List<Purchase> purchases = result.getPurchasesList();

                // Clearing the flags first lets the loop mark only the products reported now, so a
                // product no longer reported ends up unpaid in the reset pass below.
                if (reset) {
                    mColorCardsPaid = false;
                    mCardsOceanPaid = false;
                    mCardsAfricaPaid = false;
                    mCardsFractalPaid = false;
                    mCardSoundsPaid = false;
                    mAllExtensionsPaid = false;
                }

                if (purchases != null) {
                    for (Iterator<Purchase> iterator = purchases.iterator(); iterator.hasNext(); ) {
                        Purchase purchase = iterator.next();
                        // Purchases not yet acknowledged are skipped, so they count as unpaid and,
                        // with reset, are stored as false.
                        if (purchase.isAcknowledged()) {
                            setProductsStatus(purchase.getSku(), true);
                        }
                    }

                    // Example: if the only acknowledged purchase is cards_ocean, the loop sets
                    // just mCardsOceanPaid. This pass then stores false for the other five
                    // products, calling store() once per product.
                    if (reset) {
                        if(!mColorCardsPaid) {
                            Settings.getInstance().setProductColorCardsStatus(false);
                            Settings.getInstance().store();
                        }
                        if(!mCardsOceanPaid) {
                            Settings.getInstance().setProductCardsOceanStatus(false);
                            Settings.getInstance().store();
                        }
                        if(!mCardsAfricaPaid) {
                            Settings.getInstance().setProductCardsAfricaStatus(false);
                            Settings.getInstance().store();
                        }
                        if(!mCardsFractalPaid) {
                            Settings.getInstance().setProductCardsFractalStatus(false);
                            Settings.getInstance().store();
                        }
                        if(!mCardSoundsPaid) {
                            Settings.getInstance().setProductCardSoundStatus(false);
                            Settings.getInstance().store();
                        }
                        if (!mAllExtensionsPaid) {
                            Settings.getInstance().setProductAllExtenstionsStatus(false);
                            Settings.getInstance().store();
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compares by calling equals on each constant, so a null or unknown SKU changes nothing. The
     * constants are distinct, so at most one branch runs.
     */
    private void setProductsStatus(String sku, boolean status) {
        if (Products.ITEM_SKU_COLOR_CARDS.equals(sku)) {
            Settings.getInstance().setProductColorCardsStatus(status);
            Settings.getInstance().store();
            mColorCardsPaid = true;
        }

        if (Products.ITEM_SKU_OCEAN.equals(sku)) {
            Settings.getInstance().setProductCardsOceanStatus(status);
            Settings.getInstance().store();
            mCardsOceanPaid = true;
        }

        if (Products.ITEM_SKU_AFRICA.equals(sku)) {
            Settings.getInstance().setProductCardsAfricaStatus(status);
            Settings.getInstance().store();
            mCardsAfricaPaid= true;
        }

        if (Products.ITEM_SKU_FRACTAL.equals(sku)) {
            Settings.getInstance().setProductCardsFractalStatus(status);
            Settings.getInstance().store();
            mCardsFractalPaid = true;
        }

        if (Products.ITEM_SKU_SOUNDS.equals(sku)) {
            Settings.getInstance().setProductCardSoundStatus(status);
            Settings.getInstance().store();
            mCardSoundsPaid = true;
        }

        if (Products.ITEM_SKU_ALL.equals(sku)) {
            Settings.getInstance().setProductAllExtenstionsStatus(status);
            Settings.getInstance().store();
            mAllExtensionsPaid = true;
        }
    }

    /**
     * Writes false for all six products and then stores once.
     */
    private void resetProductsStatus() {
        Settings.getInstance().setProductColorCardsStatus(false);
        Settings.getInstance().setProductCardsOceanStatus(false);
        Settings.getInstance().setProductCardsAfricaStatus(false);
        Settings.getInstance().setProductCardsFractalStatus(false);
        Settings.getInstance().setProductCardSoundStatus(false);
        Settings.getInstance().setProductAllExtenstionsStatus(false);
        Settings.getInstance().store();
    }
}
