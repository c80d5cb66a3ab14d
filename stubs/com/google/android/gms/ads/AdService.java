// Stand-in for the ads SDK's remote ad service: records pause and destroy.
package com.google.android.gms.ads;

import android.os.RemoteException;

public final class AdService {
    public boolean paused;
    public boolean destroyed;

    public void pause() throws RemoteException {
        paused = true;
    }

    public void destroy() throws RemoteException {
        destroyed = true;
    }
}
