// Stand-in for the ads SDK's banner client: holds the service of the loaded ad.
package a2;

public final class e1_2 {
    public z_2 i;
}
