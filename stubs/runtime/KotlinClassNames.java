package runtime;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.ClassReference;

/** Stand-in: the Java-to-Kotlin built-in class name map that kotlin.jvm.internal.ClassReference keeps private (classFqNames), filled from the real ClassReference.Companion. */
public final class KotlinClassNames {
    /**
     * Lacks the real map's entries for primitive companions such as
     * kotlin.jvm.internal.IntCompanionObject.
     */
    public static final HashMap classFqNames = new HashMap();

    static {
        Class[] builtins = {
            boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class, double.class,
            Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class, Long.class, Double.class,
            Object.class, String.class, CharSequence.class, Throwable.class, Cloneable.class, Number.class,
            Comparable.class, Enum.class, Annotation.class, Iterable.class, Iterator.class, Collection.class,
            List.class, Set.class, ListIterator.class, Map.class, Map.Entry.class
        };
        for (Class c : builtins) {
            classFqNames.put(c.getName(), ClassReference.Companion.getClassQualifiedName(c));
        }
        for (int arity = 0; arity <= 22; arity++) {
            try {
                Class c = Class.forName("kotlin.jvm.functions.Function" + arity);
                classFqNames.put(c.getName(), ClassReference.Companion.getClassQualifiedName(c));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private KotlinClassNames() {
    }
}
