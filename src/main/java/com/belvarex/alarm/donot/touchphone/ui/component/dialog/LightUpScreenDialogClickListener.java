/*
 * Forwards a click on the light-up-screen permission dialog to one of its two static handlers,
 * picked by kind, passing the dialog and the clicked view.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog;

import android.view.View;

public final class LightUpScreenDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final PermissionLightUpScreenDialog dialog;

    public LightUpScreenDialogClickListener(PermissionLightUpScreenDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to denyClick; every other value, not only 1, goes to allowClick.
        switch (kind) {
            case 0:
                PermissionLightUpScreenDialog.denyClick(dialog, v);
                break;
            default:
                PermissionLightUpScreenDialog.allowClick(dialog, v);
                break;
        }
    }
}
