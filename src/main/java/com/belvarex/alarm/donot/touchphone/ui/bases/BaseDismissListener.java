/*
 * Routes a dialog's dismiss event to one of three static handlers, chosen by the kind fixed at
 * construction. It passes the stored target, cast to the type that handler expects, along with the
 * dismissed dialog.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases;

import android.content.DialogInterface;

import com.belvarex.alarm.donot.touchphone.ui.component.detail.DetailActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

// Shared dismiss listener; kind selects which handler receives the dismissed dialog.
public final class BaseDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    /**
     * The runtime type of target must match kind: IOnDismissDialog for 0, DetailActivity for 1,
     * NativeAdPresenter for any other value. Otherwise the cast in onDismiss throws
     * ClassCastException.
     */
    public final Object target;

    public BaseDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                BaseActivity.dispatchDismiss((IOnDismissDialog) target, dialog);
                break;
            case 1:
                DetailActivity.onDialogDismiss((DetailActivity) target, dialog);
                break;
            default:
                NativeAdPresenter.b((NativeAdPresenter) target, dialog);
                break;
        }
    }
}
