package com.zenvevel.threedshot;

import android.content.Context;

import com.zenvevel.analytics.AppsFlyerTracker;
import com.zenvevel.context.AppContext;
import com.zenvevel.injection.AppComponent;
import com.zenvevel.strings.Strings;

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
        AppContext.setApplicationContext(this);
        // The shared crash reporter and attribution tracker that the use cases and screens read.
        Strings.enqueue(null);
        AppsFlyerTracker.setInstance(new AppsFlyerTracker(null));
        AppsFlyerTracker.getInstance().init(this);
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
