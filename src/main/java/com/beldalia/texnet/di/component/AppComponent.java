/*
 * Root injector contract: its builder receives the Application before build(), and
 * inject(AppContext) then fills the application object.
 */
package com.beldalia.texnet.di.component;

import android.app.Application;

import com.beldalia.texnet.app.AppContext;

public interface AppComponent {

    void inject(AppContext app);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application app);
        AppComponent build();
    }
}
