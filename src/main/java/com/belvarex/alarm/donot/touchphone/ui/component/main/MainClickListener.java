/*
 * Forwards a view click, with the view, to one of three static MainActivity handlers (how-to-use,
 * settings or back), selected by the kind stored at construction.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 are explicit; any other value runs the back handler.
        switch (kind) {
            case 0:
                MainActivity.onHowToUseClick(activity, v);
                break;
            case 1:
                MainActivity.onSettingClick(activity, v);
                break;
            default:
                MainActivity.onBackClick(activity, v);
                break;
        }
    }
}
