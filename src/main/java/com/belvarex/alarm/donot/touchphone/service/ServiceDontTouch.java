/*
 * Keeps the phone armed while running in the foreground. onCreate subscribes to accelerometer
 * readings and to power connect and disconnect broadcasts, and onStartCommand posts the ongoing
 * notification. Each reading that moves far enough calls playAction, which starts the chosen
 * sound, a looping torch pattern and a repeating vibration as the preferences allow, then posts
 * stopAlarm after the set duration. The alarming flag blocks a second start until stopAlarm resets
 * it. onDestroy unsubscribes from both sources, stops any running alarm and announces the shutdown
 * on a local broadcast.
 */
package com.belvarex.alarm.donot.touchphone.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belvarex.alarm.donot.touchphone.R;
import com.belvarex.alarm.donot.touchphone.app.AppConstants;
import com.belvarex.alarm.donot.touchphone.reciver.NotificationReceiver;
import com.belvarex.alarm.donot.touchphone.reciver.PowerConnectionReceiver;
import com.belvarex.alarm.donot.touchphone.ui.component.alarm.AlarmActivity;
import com.belvarex.alarm.donot.touchphone.utils.EasyPreferences;

/**
 * Armed alarm: a foreground service that watches the accelerometer (and, through
 * PowerConnectionReceiver, the charger) and plays the chosen sound, flash and vibration.
 */
public class ServiceDontTouch extends Service implements SensorEventListener {
    private static final String CHANNEL_ID = "service_dont_touch";
    /**
     * Static so code outside the service can reach the playing sound. It is set to null whenever
     * stopAlarm releases it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * While true, playAction returns at once, so every trigger is ignored.
     */
    public static boolean showingInter = false;
    /**
     * onSensorChanged sets this to true before each trigger; playAction opens AlarmActivity only
     * when it is true.
     */
    public static boolean nextActivity = true;

    public SharedPreferences prefs;
    /**
     * All posts go to this main-looper handler, both the flash steps and the timed stop, so
     * stopAlarm can clear them together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SensorManager sensorManager;
    private PowerConnectionReceiver powerReceiver;
    private CameraManager cameraManager;
    private Vibrator vibrator;
    /**
     * The previous accelerometer reading. It is null until the first reading arrives, and then the
     * first reading only sets the baseline.
     */
    private float[] lastValues;
    /**
     * Non-null only while the torch pattern is running; stopAlarm uses it to decide whether to
     * turn the torch off.
     */
    private Integer[] flashPattern;
    private int flashStep;
    /**
     * True from the start of playAction until stopAlarm runs; it prevents overlapping alarms.
     */
    private boolean alarming;

    public static void setShowingInter(boolean value) {
        showingInter = value;
    }

    /**
     * Each step sets the torch by the parity of flashStep and waits pattern[flashStep % length]
     * before the next step. For example, with {100, 300}: step 0 turns the torch on and waits 100
     * ms, step 1 turns it off and waits 300 ms, and step 2 wraps back to index 0. The loop only
     * ends when stopAlarm removes the post.
     */
    private final Runnable flashRunnable = new Runnable() {
        @Override
        public void run() {
            setTorch(flashStep % 2 == 0);
            handler.postDelayed(this, flashPattern[flashStep++ % flashPattern.length]);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are read again on every trigger, so changed settings apply to the next alarm
        // without restarting the service.
        prefs = EasyPreferences.INSTANCE.defaultPrefs(this);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Readings arrive from now until onDestroy unregisters this listener.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        powerReceiver = new PowerConnectionReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Both power actions are registered, so plugging in and unplugging both reach
        // PowerConnectionReceiver.
        registerReceiver(powerReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists only updates
        // its name, so repeating this on each start does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // An explicit intent to NotificationReceiver, sent when the notification is tapped.
        Intent click = new Intent(this, NotificationReceiver.class)
                .setAction(AppConstants.ACTION_NOTIFICATION_CLICKED);
        // setOngoing keeps the user from swiping the notification away while the service is armed.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.txt_tap_to_deactive))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, click,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        // Shows the notification and runs the service in the foreground until it stops.
        startForeground(AppConstants.NOTIFICATON_ID, notification);
        // START_STICKY asks the system to recreate the service if it is killed. The intent may
        // then be null, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        if (lastValues != null) {
            // Sums the absolute change on the three axes and scales it by 100. For example, from
            // (0, 0, 9.8) to (0.1, 0.2, 9.7) the sum is 0.4, which gives 40. That value is
            // compared with key_sensor_value.
            float delta = (Math.abs(v[0] - lastValues[0]) + Math.abs(v[1] - lastValues[1])
                    + Math.abs(v[2] - lastValues[2])) * 100;
            if (delta > prefs.getInt("key_sensor_value", AppConstants.DEFAULT_SENSITIVE)) {
                nextActivity = true;
                playAction();
            }
        }
        // The array is copied because the framework may reuse event.values for later readings.
        lastValues = v.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Sounds the alarm as the settings say, for key_duration_state seconds. */
    public void playAction() {
        // A trigger while alarming or while showingInter is true is dropped, not queued.
        if (showingInter || alarming) return;
        alarming = true;
        if (prefs.getBoolean("key_sound_state", true)) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Turns the saved step into a 0-to-1 player volume. For example, a saved 10 with a
            // stream maximum of 15 gives 0.667.
            float level = prefs.getInt("key_volume_state", 15) * 1.0f
                    / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // MediaPlayer.create returns null when the sound cannot be prepared; then only flash
            // and vibration run.
            mediaPlayer = MediaPlayer.create(this, prefs.getInt("key_sounds_source", R.raw.sound_police));
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(level, level);
                // Looping keeps the sound playing until stopAlarm stops and releases it.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
        if (prefs.getBoolean("key_flash_state", true)) {
            String mode = prefs.getString("key_flash_mode", "ONE");
            // The mode picks the pattern: "TWO" is disco, "THREE" is SOS, and any other value,
            // "ONE" included, is the default pattern.
            flashPattern = "TWO".equals(mode) ? AppConstants.INSTANCE.getDiscoPattern()
                    : "THREE".equals(mode) ? AppConstants.INSTANCE.getSosPattern()
                    : AppConstants.INSTANCE.getDefaultPattern();
            // Restarting at step 0 makes every alarm begin with the torch on, at the start of its
            // pattern.
            flashStep = 0;
            handler.post(flashRunnable);
        }
        if (prefs.getBoolean("key_vibration_state", true)) {
            String mode = prefs.getString("key_vibration_mode", "ONE");
            // "TWO" is strong, "THREE" is heartbeat, "FOUR" is ticktock, and any other value is
            // the normal pattern.
            long[] pattern = "TWO".equals(mode) ? AppConstants.INSTANCE.getPatternStrongVibrate()
                    : "THREE".equals(mode) ? AppConstants.INSTANCE.getPatternHeartbeat()
                    : "FOUR".equals(mode) ? AppConstants.INSTANCE.getPatternTicktock()
                    : AppConstants.INSTANCE.getPatternNormalVibrate();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A repeat index of 0 replays the pattern from its start until vibrator.cancel()
                // in stopAlarm.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
            } else {
                vibrator.vibrate(pattern, 0);
            }
        }
        // Converts seconds to milliseconds; the default of 15 posts stopAlarm after 15000 ms.
        handler.postDelayed(this::stopAlarm, prefs.getInt("key_duration_state", 15) * 1000L);
        if (nextActivity) {
            // A service has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            startActivity(new Intent(this, AlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private void stopAlarm() {
        // A null token removes every post on this handler: the flash loop and also any pending
        // timed stop, so an early call to stopAlarm cancels the later one.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The torch is turned off only if this alarm used the flash; clearing flashPattern marks
        // the flash as idle.
        if (flashPattern != null) {
            setTorch(false);
            flashPattern = null;
        }
        // Called even when vibration was off, which makes this method usable from any state.
        vibrator.cancel();
        // Resetting the flag lets the next trigger start a new alarm.
        alarming = false;
    }

    private void setTorch(boolean on) {
        try {
            // Uses the first camera that reports a flash and stops there. Boolean.TRUE.equals
            // treats a null characteristic as "no flash".
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraManager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Sources are unregistered before stopAlarm, so no new trigger can start an alarm while it
        // is being torn down.
        sensorManager.unregisterListener(this);
        unregisterReceiver(powerReceiver);
        stopAlarm();
        // Sent through LocalBroadcastManager, so only receivers in this process hear that the
        // service has stopped.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppConstants.ACTION_DISABLE_SERVICE));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }
}
