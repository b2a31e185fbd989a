/*
 * Forwards a click to the deny or allow static handler of the dialog class held in the dialog
 * field. The handler is chosen by the kind stored at construction and receives the dialog and the
 * clicked view.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.dialog;

import android.view.View;

public final class LightUpScreenXiaomiDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final PermissionLightUpScreenXiaomiDialog dialog;

    public LightUpScreenXiaomiDialogClickListener(PermissionLightUpScreenXiaomiDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 denies; any other value allows.
        switch (kind) {
            case 0:
                PermissionLightUpScreenXiaomiDialog.denyClick(dialog, v);
                break;
            default:
                PermissionLightUpScreenXiaomiDialog.allowClick(dialog, v);
                break;
        }
    }
}
