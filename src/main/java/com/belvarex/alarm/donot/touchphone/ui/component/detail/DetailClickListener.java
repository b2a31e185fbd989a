/*
 * Forwards a view click, with the clicked view, to one of seven static DetailActivity handlers
 * chosen by the kind fixed at construction. Each instance carries the activity, so every handler
 * receives it as its first argument.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.detail;

import android.view.View;

// Shared click listener; kind selects which DetailActivity handler runs.
public final class DetailClickListener implements View.OnClickListener {

    public final int kind;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 through 5 map one-to-one to the first six handlers; 6 and any out-of-range
        // value, negatives included, fall to the seventh.
        switch (kind) {
            case 0:
                DetailActivity.onFirstViewClick(activity, v);
                break;
            case 1:
                DetailActivity.onSecondViewClick(activity, v);
                break;
            case 2:
                DetailActivity.onThirdViewClick(activity, v);
                break;
            case 3:
                DetailActivity.onFourthViewClick(activity, v);
                break;
            case 4:
                DetailActivity.onFifthViewClick(activity, v);
                break;
            case 5:
                DetailActivity.onSixthViewClick(activity, v);
                break;
            default:
                DetailActivity.onSeventhViewClick(activity, v);
                break;
        }
    }
}
