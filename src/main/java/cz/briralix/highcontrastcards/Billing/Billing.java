/*
 * Connects to the Google Play Billing service and, once setup reports OK, asks CheckProducts to
 * re-read acknowledged in-app purchases into Settings. This object is registered as the client's
 * purchase listener. The connection and the check happen only when checkProducts is called.
 */
package cz.briralix.highcontrastcards.Billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class Billing implements PurchasesUpdatedListener {

    private Activity mActivity = null;
    private BillingClient mBillingClient;
    private CheckProducts mCheckProducts;


    public Billing(Activity activity) {
        mActivity = activity;
    }

    /**
     * Each call builds a fresh BillingClient and CheckProducts and replaces the previous ones in
     * the fields. The purchase check runs later in the startConnection callback, not before this
     * method returns.
     */
    public void checkProducts() {
        mBillingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases()
                .setListener(this).build();

        mCheckProducts = new CheckProducts(mActivity, mBillingClient);

        if (mCheckProducts != null) {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. CheckProducts now
                        mCheckProducts.checkAcknowledgedPurchase(true);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
