package com.beltatix.brem;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * Lets WorkManager initialise itself on the first WorkManager.getInstance call.
 */
public class BremApplication extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default configuration: the library's own executor and worker factory.
        return new Configuration.Builder().build();
    }
}
