// Stand-in for the consent SDK's services, one per application: consentInformation provides the
// consent information and formLoader the form loader. No network.
package com.google.android.ump;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentServices {
    public static ConsentServices instance;
    public final Context context;
    public final Supplier<ConsentInformation> consentInformation;
    public final Supplier<FormLoader> formLoader;

    ConsentServices(Context context) {
        this.context = context;
        ConsentInformation information = new ConsentInformation();
        FormLoader loader = new FormLoader(this);
        consentInformation = () -> information;
        formLoader = () -> loader;
    }

    public static synchronized ConsentServices get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentServices(application);
        }
        return instance;
    }
}
