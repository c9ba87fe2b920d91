package model;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// serializer for NotificationFeatures
public final class NotificationFeaturesSerializer
        implements m2.i_2 {
    public static final NotificationFeaturesSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new NotificationFeaturesSerializer();
        // Seven booleans, all optional; their defaults live in the NotificationFeatures
        // constructor.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationFeatures", INSTANCE, 7);
        serialDescriptor.addElement("sse", true);
        serialDescriptor.addElement("event_replay", true);
        serialDescriptor.addElement("opened_ack", true);
        serialDescriptor.addElement("world_scoped", true);
        serialDescriptor.addElement("world_whitelist", true);
        serialDescriptor.addElement("automatic_authorization", true);
        serialDescriptor.addElement("manual_authorization", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }


    @Override
    public final void b(final n1.a_2 encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationFeaturesSerializer.descriptor;
        final n1.a_2 output = encoder.a(desc);
        final NotificationFeatures notificationFeatures = (NotificationFeatures) value;
        // the first four flags default to true, the last three to false
        if (output.q(desc) || !notificationFeatures.sse) {
            output.c(desc, 0, notificationFeatures.sse);
        }
        if (output.q(desc) || !notificationFeatures.eventReplay) {
            output.c(desc, 1, notificationFeatures.eventReplay);
        }
        if (output.q(desc) || !notificationFeatures.openedAck) {
            output.c(desc, 2, notificationFeatures.openedAck);
        }
        if (output.q(desc) || !notificationFeatures.worldScoped) {
            output.c(desc, 3, notificationFeatures.worldScoped);
        }
        if (output.q(desc) || notificationFeatures.worldWhitelist) {
            output.c(desc, 4, notificationFeatures.worldWhitelist);
        }
        if (output.q(desc) || notificationFeatures.automaticAuthorization) {
            output.c(desc, 5, notificationFeatures.automaticAuthorization);
        }
        if (output.q(desc) || notificationFeatures.manualAuthorization) {
            output.c(desc, 6, notificationFeatures.manualAuthorization);
        }
        output.n(desc);
    }

    @Override
    public final Object c(final o2.l_2 decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationFeaturesSerializer.descriptor;
        final o2.l_2 input = decoder.a(desc);
        int mask = 0;
        // Flags are held as 0 or 1 ints and turned back into booleans when the object is built.
        int reading = 1;
        int sse = 0;
        int eventReplay = 0;
        int openedAck = 0;
        int worldScoped = 0;
        int worldWhitelist = 0;
        int automaticAuthorization = 0;
        int manualAuthorization = 0;
        while (reading != 0) {
            final int index = input.d(desc);
            switch (index) {
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    sse = (input.c(desc, 0) ? 1 : 0);
                    // Bit n marks flag n as read; clear bits make the constructor use that flag's
                    // default.
                    mask |= 1;
                    continue;
                }
                case 1: {
                    eventReplay = (input.c(desc, 1) ? 1 : 0);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    openedAck = (input.c(desc, 2) ? 1 : 0);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    worldScoped = (input.c(desc, 3) ? 1 : 0);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    worldWhitelist = (input.c(desc, 4) ? 1 : 0);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    automaticAuthorization = (input.c(desc, 5) ? 1 : 0);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    manualAuthorization = (input.c(desc, 6) ? 1 : 0);
                    mask |= 64;
                    continue;
                }
                default: {
                    // An index beyond 0..6 is rejected.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.n(desc);
        return new NotificationFeatures(mask, sse != 0, eventReplay != 0, openedAck != 0, worldScoped != 0, worldWhitelist != 0, automaticAuthorization != 0, manualAuthorization != 0);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
