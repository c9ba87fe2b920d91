package runtime;

/** Stand-in: adapter for kotlin.jvm.internal.Reflection under a renamed name (forClass = getOrCreateKotlinClass); hands on to the real class. */
public final class ClassRefs {
    public static <T> KotlinClassRef<T> forClass(Class<T> jClass) {
        return new KotlinClassRef<>(jClass);
    }
}
