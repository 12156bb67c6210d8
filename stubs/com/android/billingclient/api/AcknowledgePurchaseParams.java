// Stand-in for the billing service (see BillingClient): the purchase to acknowledge.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    private String mPurchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    String getPurchaseToken() {
        return mPurchaseToken;
    }

    public static class Builder {
        private final AcknowledgePurchaseParams mParams = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            mParams.mPurchaseToken = purchaseToken;
            return this;
        }

        /**
         * This stub accepts a missing token, unlike the library, which throws.
         */
        public AcknowledgePurchaseParams build() {
            return mParams;
        }
    }
}
