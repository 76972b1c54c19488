/*
 * Application subclass whose onCreate only runs the platform's own setup and adds nothing.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
