// Stand-in for the consent SDK's form loader: configuration is the one stored by the last update,
// builderProvider provides a form builder.
package com.google.android.ump;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final Supplier<FormBuilder> builderProvider;
    public final AtomicReference<FormConfiguration> configuration = new AtomicReference<>();

    FormLoader(ConsentServices services) {
        builderProvider = () -> new FormBuilder(services);
    }
}
