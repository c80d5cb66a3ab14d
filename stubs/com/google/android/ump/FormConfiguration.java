// Stand-in for the consent SDK's form configuration: the base URL and the page's HTML.
package com.google.android.ump;

public final class FormConfiguration {
    public final String baseUrl;
    public final String html;

    public FormConfiguration(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
