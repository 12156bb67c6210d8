/*
 * Test helpers for the billing classes: give adds a purchase to BillingClient's shared sPurchases
 * list, and clear empties it before each test, so the tests control what the store account owns.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Test access to the billing stand-in: the purchases of the user's store account.
 */
public class StoreAccount {

    public static Purchase give(String sku, boolean acknowledged) {
        // The purchase token is "token-" followed by the sku.
        Purchase purchase = new Purchase(sku, "token-" + sku, acknowledged);
        BillingClient.sPurchases.add(purchase);
        return purchase;
    }

    public static List<Purchase> list(Purchase purchase) {
        return Collections.singletonList(purchase);
    }

    public static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    public static void clear() {
        BillingClient.sPurchases.clear();
    }
}
