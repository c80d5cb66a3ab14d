// Stand-in for WorkManager's timer owner; nothing of it is called.
package r1;

public final class s_2 {
}
