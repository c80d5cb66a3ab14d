// Stand-in for the lifecycle library's LifecycleOwner.
package androidx.lifecycle;

public interface r_2 {
    Lifecycle g();
}
