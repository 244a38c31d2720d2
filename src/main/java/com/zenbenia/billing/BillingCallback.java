/*
 * Receives billing outcomes from BillingManager and from its setup, inventory and purchase
 * listeners.
 */
package com.zenbenia.billing;

/**
 * Callback to capture billing result or error
 */
public interface BillingCallback {

    void onError(String message);

    void onResult(boolean isPremium);

    void onUpgradeUnavailable();

    void onUpgradePurchased();
}
