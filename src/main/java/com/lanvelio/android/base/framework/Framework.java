/*
 * Holds process-wide state for the content framework in one eagerly created singleton: init stores
 * the application, builds the Dagger ApplicationComponent and hands the H5 host string to
 * GlobalConfig.
 */
package com.lanvelio.android.base.framework;

import android.app.Application;

import com.evnedor.android.library.resource.GlobalConfig;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.DaggerApplicationComponent;

/**
 * The content framework's entry: the host application calls {@link #init(Application)} once at
 * start; screens then take the application and the {@link ApplicationComponent} from here.
 */
public final class Framework {

    private static final Framework INSTANCE = new Framework();

    private Application application;
    private ApplicationComponent applicationComponent;

    private Framework() {
    }

    public static Framework getInstance() {
        return INSTANCE;
    }

    public Framework init(Application application) {
        this.application = application;
        // Each call builds a fresh component, replacing any one made earlier.
        this.applicationComponent = DaggerApplicationComponent.builder().build();
        GlobalConfig.init(application.getString(R.string.host_h5));
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public ApplicationComponent getApplicationComponent() {
        // Built lazily when init has not run, so callers always get a component; getApplication
        // stays null until init.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder().build();
        }
        return applicationComponent;
    }
}
