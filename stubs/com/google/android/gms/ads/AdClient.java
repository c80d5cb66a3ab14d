// Stand-in for the ads SDK's banner client: holds the service of the loaded ad.
package com.google.android.gms.ads;

public final class AdClient {
    public AdService service;
}
