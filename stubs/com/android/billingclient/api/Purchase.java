// Stand-in for the billing service (see BillingClient): a purchase that the store holds.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String mSku;
    private final String mPurchaseToken;
    boolean mAcknowledged;

    Purchase(String sku, String purchaseToken, boolean acknowledged) {
        mSku = sku;
        mPurchaseToken = purchaseToken;
        mAcknowledged = acknowledged;
    }

    public String getSku() {
        return mSku;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }

    /**
     * This stub always gives PURCHASED, unlike the library, where a purchase can also be pending.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public static class PurchasesResult {
        private final BillingResult mResult;
        private final List<Purchase> mPurchases;

        PurchasesResult(BillingResult result, List<Purchase> purchases) {
            mResult = result;
            mPurchases = purchases;
        }

        public int getResponseCode() {
            return mResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return mPurchases;
        }
    }
}
