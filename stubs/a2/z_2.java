// Stand-in for the ads SDK's remote ad service: records pause and destroy.
package a2;

import android.os.RemoteException;

public final class z_2 {
    public boolean paused;
    public boolean destroyed;

    public void q() throws RemoteException {
        paused = true;
    }

    public void B() throws RemoteException {
        destroyed = true;
    }
}
