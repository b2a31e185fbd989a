/*
 * Forwards a compound button's checked-state change, with the button and its new state, to one of
 * three static DetailActivity handlers picked by the kind set at construction, so one class serves
 * several toggles on that screen.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail;

import android.widget.CompoundButton;

// Shared checked-change listener; kind selects which DetailActivity handler runs.
public final class DetailCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final DetailActivity activity;

    public DetailCheckedChangeListener(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only 0 and 1 are matched explicitly; any other kind, not just 2, reaches the third
        // handler.
        switch (kind) {
            case 0:
                DetailActivity.onFirstToggleChanged(activity, buttonView, isChecked);
                break;
            case 1:
                DetailActivity.onSecondToggleChanged(activity, buttonView, isChecked);
                break;
            default:
                DetailActivity.onThirdToggleChanged(activity, buttonView, isChecked);
                break;
        }
    }
}
