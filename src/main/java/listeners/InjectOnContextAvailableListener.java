/*
 * Turns ComponentActivity's context-available callback into an inject call on one of three Hilt
 * activity bases, chosen by kind; Hilt_SplashActivity, for one, registers it with kind 2 in its
 * constructor.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belvarex.alarm.donot.touchphone.ui.component.language.Hilt_LanguageActivity;
import com.belvarex.alarm.donot.touchphone.ui.component.main.Hilt_MainActivity;
import com.belvarex.alarm.donot.touchphone.ui.component.splash.Hilt_SplashActivity;

/**
 * The Hilt activities' context-available listener: injects the activity once its context exists.
 * kind 0 is Hilt_LanguageActivity, 1 Hilt_MainActivity, 2 Hilt_SplashActivity.
 */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
    /**
     * Held as Object and cast only when the callback fires.
     */
    private final Object activity;

    private final int kind;

    public InjectOnContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Runs inside ComponentActivity.onCreate, so injection is done before the activity's own
        // setup after its super.onCreate call.
        switch (kind) {
            case 0:
                ((Hilt_LanguageActivity<?>) activity).inject();
                break;
            case 1:
                ((Hilt_MainActivity<?>) activity).inject();
                break;
            // Every kind other than 0 and 1 lands here, so the activity must then be a
            // Hilt_SplashActivity or the cast throws ClassCastException.
            default:
                ((Hilt_SplashActivity<?>) activity).inject();
                break;
        }
    }
}
