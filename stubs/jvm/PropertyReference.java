package jvm;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Stand-in: adapter for kotlin.jvm.internal.PropertyReference1Impl under a renamed name (flags 1: property declared at file level); extends the real class. */
public final class PropertyReference extends PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
