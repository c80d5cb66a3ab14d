// Stand-in for the Kotlin runtime's ClassBasedDeclarationContainer: gives the Java class.
package c4;

public interface a_2 {
    Class a();
}
