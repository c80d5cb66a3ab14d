package app.reflect;

import s1.a_2;

public final class ClassReference implements c4.a_2 {
    public final Class javaClass;

    public ClassReference(Class cls) {
        a_2.m(cls, "jClass");
        this.javaClass = cls;
    }

    @Override
    public final Class a() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassReference)) {
            return false;
        }
        // Equality looks only at the wrapped class, matching hashCode below.
        return a_2.b(this.javaClass, ((ClassReference) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        // The suffix marks that only the Java class is known, with no Kotlin reflection data.
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
