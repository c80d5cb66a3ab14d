// Stand-in for the lifecycle library's Lifecycle: the observers of one owner.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Lifecycle {
    public final List<d_2> observers = new CopyOnWriteArrayList<>();

    public void a(d_2 observer) {
        observers.add(observer);
    }

    public void u(d_2 observer) {
        observers.remove(observer);
    }
}
