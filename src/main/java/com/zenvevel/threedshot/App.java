package com.zenvevel.threedshot;

import android.content.Context;

import com.zenvevel.injection.AppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: builds the dependency graph that injects every screen, and keeps the paths of
 * the app's storage for the classes that read them statically.
 */
public class App extends DaggerApplication {
    public static String cacheDir;
    private static App instance;

    @Override
    public void onCreate() {
        instance = this;
        cacheDir = getCacheDir().getPath();
        super.onCreate();
        new Thread(ModelCacheClearTask.INSTANCE).start();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponent.builder().createComponent(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static String getStoragePath() {
        return instance.getFilesDir().getPath();
    }

    public static String getRootPath() {
        return instance.getFilesDir().getParent();
    }
}
