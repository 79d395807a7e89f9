package com.ellazo.doctor.utils.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.ellazo.doctor.R;

/**
 * Plays the app's alert sounds (res/raw) and vibrates, for messages that arrive over the
 * websocket.
 */
public class SoundPlayer {

    /** {@link #playVoice(int)} type of the new-report notice; any other type plays the alert. */
    public static final int VOICE_NOTICE = 1;

    private static final long VIBRATE_MS = 500;

    private static volatile SoundPlayer sInstance;

    private MediaPlayer mPlayer;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        if (sInstance == null) {
            synchronized (SoundPlayer.class) {
                if (sInstance == null) {
                    sInstance = new SoundPlayer();
                }
            }
        }
        return sInstance;
    }

    /**
     * Plays tj_voice_notice for {@link #VOICE_NOTICE}, alert otherwise. A sound still playing
     * is stopped first.
     */
    public synchronized void playVoice(int type) {
        int resId = type == VOICE_NOTICE ? R.raw.tj_voice_notice : R.raw.alert;
        release();
        MediaPlayer player = MediaPlayer.create(Utils.getApp(), resId);
        if (player == null) {
            // The sound could not be opened (no audio output or unreadable file).
            return;
        }
        mPlayer = player;
        player.setOnCompletionListener(mp -> {
            synchronized (SoundPlayer.this) {
                if (mPlayer == mp) {
                    release();
                }
            }
        });
        player.start();
    }

    /**
     * Vibrates once, for {@link #VIBRATE_MS} ms (needs the VIBRATE permission).
     */
    public void playVibrator() {
        Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_MS);
        }
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
