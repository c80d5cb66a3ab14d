// Stand-in for the consent SDK's provider of one of its parts.
package t2;

public interface e0_2 {
    Object d();
}
