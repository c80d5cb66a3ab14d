/*
 * Wraps a Java Class as a Kotlin declaration container for use without Kotlin reflection.
 * Equality, hashing and text all defer to the wrapped class, while asking for members always
 * throws.
 */
package app.reflect;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class javaClass;

    public ClassReference(Class cls) {
        // A null class fails here, so javaClass is never null and hashCode and toString cannot
        // meet a null.
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.javaClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.javaClass;
    }

    // Members need Kotlin reflection, which is not available
    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassReference)) {
            return false;
        }
        // Two references are equal exactly when they wrap the same Class, which keeps equals
        // consistent with hashCode.
        return Intrinsics.areEqual(this.javaClass, ((ClassReference) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
