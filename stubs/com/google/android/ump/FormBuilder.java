// Stand-in for the consent SDK's form builder: the services and the form configuration.
package com.google.android.ump;

public final class FormBuilder {
    public final ConsentServices services;
    public FormConfiguration configuration;

    public FormBuilder(ConsentServices services) {
        this.services = services;
    }
}
