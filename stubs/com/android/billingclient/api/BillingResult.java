// Stand-in for the billing service (see BillingClient): the outcome of a billing call.
package com.android.billingclient.api;

public class BillingResult {

    private final int mResponseCode;

    BillingResult(int responseCode) {
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
