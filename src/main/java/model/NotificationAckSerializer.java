package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for NotificationAck; field indices 0 to 2 must match the descriptor names
 * below.
 */
public final class NotificationAckSerializer implements m2.i_2 {

    public static final NotificationAckSerializer INSTANCE = new NotificationAckSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] a() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{ stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public void b(n1.a_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        n1.a_2 output = encoder.a(desc);
        String eventId;
        eventId = ((NotificationAck) value).eventId;
        // All three fields are written unconditionally since none is optional.
        output.m(desc, 0, eventId);
        String state;
        state = ((NotificationAck) value).state;
        output.m(desc, 1, state);
        String at;
        at = ((NotificationAck) value).at;
        output.m(desc, 2, at);
        output.n(desc);
    }

    @Override
    public Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        o2.l_2 input = decoder.a(desc);
        int index;
        String eventId = null;
        String state = null;
        String at = null;
        int seen = 0;
        boolean done = true;
        // Reads elements in whatever order the input gives until -1 signals the end; each case
        // sets its bit in seen.
        while (done) {
            index = input.d(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    eventId = input.m(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    state = input.m(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    at = input.m(desc, 2);
                    seen |= 4;
                    break;
                }
                default:
                    // An index outside 0 to 2 means the descriptor and this switch disagree.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.n(desc);
        // Argument order differs from field order: seen comes second, matching the NotificationAck
        // constructor.
        return new NotificationAck(eventId, seen, state, at);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationAck", INSTANCE, 3);
        // The false flag marks each field required, so absence fails in the constructor's seen
        // check.
        pluginDesc.addElement("event_id", false);
        pluginDesc.addElement("state", false);
        pluginDesc.addElement("at", false);
        descriptor = pluginDesc;
    }

}
