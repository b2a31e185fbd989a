// Stand-in for the ITG ad wrapper's billing: not purchased; only a test's own setPurchased call changes that.
package com.ads.control.billing;

public class AppPurchase {
    private static final AppPurchase INSTANCE = new AppPurchase();
    private boolean purchased = false;

    public static AppPurchase getInstance() {
        return INSTANCE;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
