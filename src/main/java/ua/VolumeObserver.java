package ua;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import i8.VolumeListener;

import app.ui.handlers.AppContextSource;

import y3.VolumeSource;

/**
 * Watches every Settings.System entry, since it registers on the whole table with descendants.
 * Reports the music stream volume to the listener as a fraction from 0 to 1.
 */
public final class VolumeObserver extends ContentObserver {
    // 0 when built with an AppContextSource, 1 when built with a VolumeSource
    public final int kind;
    public final AudioManager audioManager;
    public final Context context;
    public float volume;
    public final Object source;
    public final VolumeListener listener;

    public VolumeObserver(Handler handler, Context context, AppContextSource appContextSource, VolumeListener listener) {
        super(handler);
        this.kind = 0;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.source = appContextSource;
        this.listener = listener;
    }

    public VolumeObserver(Handler handler, Context context, VolumeSource volumeSource, VolumeListener listener) {
        super(handler);
        this.kind = 1;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.source = volumeSource;
        this.listener = listener;
    }

    /**
     * Reads stream 3 (STREAM_MUSIC). Returns 0 when the current or maximum volume is 0, so a zero
     * maximum is never divided by. For example, 7 of 15 gives about 0.467, and the result is
     * clamped to at most 1.
     */
    public final float getVolumeLevel() {
        int i = this.kind;
        AudioManager audioManager = this.audioManager;
        float f = 0.0f;
        switch (i) {
            case 0:
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    f = ((float) streamVolume) / ((float) streamMaxVolume);
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                }
                return f;
            default:
                int streamVolume2 = audioManager.getStreamVolume(3);
                int streamMaxVolume2 = audioManager.getStreamMaxVolume(3);
                if (streamMaxVolume2 > 0 && streamVolume2 > 0) {
                    f = ((float) streamVolume2) / ((float) streamMaxVolume2);
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                }
                return f;
        }
    }

    /**
     * Uses exact float comparison. Both values come from the same division, so an unchanged stream
     * yields the identical float.
     */
    public final boolean isVolumeChanged(float f) {
        switch (this.kind) {
            case 0:
                if (f == this.volume) {
                    return false;
                }
                break;
            default:
                if (f == this.volume) {
                    return false;
                }
                break;
        }
        return true;
    }

    public final void notifyListener() {
        switch (this.kind) {
            case 0:
                this.listener.onVolumeChanged(this.volume);
                break;
            default:
                this.listener.onVolumeChanged(this.volume);
                break;
        }
    }

    /**
     * Sets volume and notifies once before registering, so the listener gets a starting value and
     * later onChange calls compare against it.
     */
    public final void register() {
        switch (this.kind) {
            case 0:
                this.volume = getVolumeLevel();
                notifyListener();
                this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                break;
            default:
                this.volume = getVolumeLevel();
                notifyListener();
                this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                break;
        }
    }

    public final void unregister() {
        switch (this.kind) {
            case 0:
                this.context.getContentResolver().unregisterContentObserver(this);
                break;
            default:
                this.context.getContentResolver().unregisterContentObserver(this);
                break;
        }
    }

    /**
     * Fires for any system setting change, not only volume. The comparison drops changes that
     * leave the level as it was, so the listener hears each new level once.
     */
    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                super.onChange(z);
                float volumeLevel = getVolumeLevel();
                if (isVolumeChanged(volumeLevel)) {
                    this.volume = volumeLevel;
                    notifyListener();
                    return;
                }
                return;
            default:
                super.onChange(z);
                float volumeLevel2 = getVolumeLevel();
                if (isVolumeChanged(volumeLevel2)) {
                    this.volume = volumeLevel2;
                    notifyListener();
                    return;
                }
                return;
        }
    }
}
