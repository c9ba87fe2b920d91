/*
 * Converts NotificationAck to and from a three-element structure named event_id, state and at.
 * serialize writes all three strings in index order every time. deserialize accepts them in any
 * order the decoder reports and marks each one in a bitmask. NotificationAck's bitmask constructor
 * then rejects input that lacks any of them. AckRequest's list serializer uses this instance for
 * each entry, so this descriptor also decides how every element of an acks list is read and
 * written.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class NotificationAckSerializer implements GeneratedSerializer {

    public static final NotificationAckSerializer INSTANCE = new NotificationAckSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is a plain string, so one StringSerializer fills all three slots.
        return new kotlinx.serialization.KSerializer[]{ stringSerializer, stringSerializer, stringSerializer };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        // Indices 0, 1 and 2 must match the order in which the descriptor adds event_id, state and
        // at.
        CompositeEncoder output = encoder.beginStructure(desc);
        String eventId;
        eventId = ((NotificationAck) value).eventId;
        output.encodeStringElement(desc, 0, eventId);
        String state;
        state = ((NotificationAck) value).state;
        output.encodeStringElement(desc, 1, state);
        String at;
        at = ((NotificationAck) value).at;
        output.encodeStringElement(desc, 2, at);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        String eventId = null;
        String state = null;
        String at = null;
        int seen = 0;
        // The loop runs until decodeElementIndex returns -1. Each field that is read sets its own
        // bit.
        boolean done = true;
        while (done) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    eventId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    state = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    at = input.decodeStringElement(desc, 2);
                    // Reading all three fields in any order gives seen = 1 | 2 | 4 = 7, the value
                    // the constructor requires.
                    seen |= 4;
                    break;
                }
                default:
                    // An index past 2 names an element this descriptor does not have, so decoding
                    // stops with an error.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new NotificationAck(eventId, seen, state, at);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // All three elements are marked required, which matches the full mask 7 in the
        // constructor.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationAck", INSTANCE, 3);
        pluginDesc.addElement("event_id", false);
        pluginDesc.addElement("state", false);
        pluginDesc.addElement("at", false);
        descriptor = pluginDesc;
    }

}
