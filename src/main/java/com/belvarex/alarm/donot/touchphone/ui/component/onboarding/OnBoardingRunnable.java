/*
 * Runs one of four static OnBoardingActivity steps when run() is called, choosing by the kind set
 * at construction and passing the activity it holds.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.onboarding;

// Shared runnable; kind selects which OnBoardingActivity ad step runs.
public final class OnBoardingRunnable implements Runnable {

    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingRunnable(OnBoardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 are matched explicitly; 3 and any other value run invokeShowAdsFull34.
        switch (kind) {
            case 0:
                OnBoardingActivity.invokeNoShowAdsFull(activity);
                break;
            case 1:
                OnBoardingActivity.invokeShowAdsFull23(activity);
                break;
            case 2:
                OnBoardingActivity.invokeShow2AdsFull(activity);
                break;
            default:
                OnBoardingActivity.invokeShowAdsFull34(activity);
                break;
        }
    }
}
