/*
 * Walks the app from its launcher activity through every activity it starts by itself, for at most
 * MAX_SCREENS activities. start() builds each activity from the intent that led to it and captures
 * it once when opened. It then runs the main looper until that activity starts another one or the
 * wait runs out, and captures it again along with any dialog still showing. Both show overloads
 * end in one routine. That routine prints the visible texts that collectTexts gathers and, for a
 * laid-out view, draws it to a PNG. The shot counter carries over from screen to screen, so file
 * numbers follow capture order.
 */
package com.belvarex.alarm.donot.touchphone.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Runs the app in its host here, Robolectric, as Android would: creates the manifest's application,
 * starts the LAUNCHER activity, lets the main looper run the app's timed steps and follows every
 * activity the app starts. For each screen it prints the visible texts and saves a PNG under
 * target/start. It clicks nothing. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {
    /**
     * Caps the walk so that screens which keep starting each other still stop after 12 activities.
     */
    private static final int MAX_SCREENS = 12;
    /**
     * The start.dir system property overrides the folder; a relative path resolves against the
     * working directory.
     */
    private final File out = new File(System.getProperty("start.dir", "target/start"));
    /**
     * Incremented only when a PNG is written, so the first file is 01-… and skipped zero-size
     * views leave no gaps.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> launchers = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Takes the first launcher match. If the app has none, get(0) throws and the run fails at
        // once. setClassName changes launch itself, so next and launch are the same object.
        Intent next = launch.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        for (int i = 0; i < MAX_SCREENS && next != null; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so the decor view is
            // attached and measured before the first capture.
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            show(activity, "opened");
            // The app's own timed steps (splash delays, loading dialogs) run on the main looper.
            for (int s = 0; s < 20 && (next = shadowOf(activity).getNextStartedActivity()) == null; s++) {
                // Each pass advances the clock 500 ms and runs whatever fell due. The loop
                // condition both polls and consumes the next started intent. Twenty passes give
                // the app 10 seconds of its own time before the screen counts as waiting for the
                // user.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            show(activity, next == null ? "waits for the user" : "leads on");
            // The latest dialog is only captured if it is still showing, so dismissed loading
            // dialogs are left out.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // The file name adds -dialog to the activity name, e.g.
                // 04-MainActivity-dialog.png.
                show(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog", "dialog");
            }
        }
    }

    private void show(Activity activity, String state) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), state);
    }

    /**
     * Texts are printed before the size check, so a view that was never laid out still reports
     * what it holds.
     */
    private void show(View root, String name, String state) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + state + "): " + texts);
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view gets no
        // picture.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // With w360dp at xhdpi (2x) the bitmap is 720 px wide, at 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d pads the counter: shot 3 for MainActivity gives 03-MainActivity.png.
        File file = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   saved " + file);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Traversal is depth-first, parent before children. Empty texts add nothing, so blank
        // labels never show as [].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
