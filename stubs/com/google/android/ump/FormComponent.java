// Stand-in for the consent SDK's form component: formProvider provides a new form of the configuration.
package com.google.android.ump;

import java.util.function.Supplier;

public final class FormComponent {
    public final Supplier<ConsentForm> formProvider;

    public FormComponent(ConsentServices services, FormConfiguration configuration) {
        formProvider = () -> new ConsentForm(services.context, configuration);
    }
}
