/*
 * Converts NotificationContext to and from a four-element structure named world, channel, message
 * and sender. Each element is handed to the serializer of its reference type. serialize always
 * writes the world, and writes each other reference only when it is non-null or the format asks
 * for defaults. deserialize reads elements in any order and records each index in a bitmask.
 * NotificationContext's bitmask constructor then requires the world and sets whatever was not read
 * to null.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class NotificationContextSerializer implements GeneratedSerializer {

    public static final NotificationContextSerializer INSTANCE = new NotificationContextSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The world serializer is non-nullable. The other three are wrapped as nullable because
        // those elements may hold null.
        kotlinx.serialization.KSerializer worldSerializer = WorldRefSerializer.INSTANCE;
        kotlinx.serialization.KSerializer channelSerializer = BuiltinSerializersKt.getNullable(ChannelRefSerializer.INSTANCE);
        kotlinx.serialization.KSerializer messageSerializer = BuiltinSerializersKt.getNullable(MessageRefSerializer.INSTANCE);
        kotlinx.serialization.KSerializer senderSerializer = BuiltinSerializersKt.getNullable(SenderRefSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{ worldSerializer, channelSerializer, messageSerializer, senderSerializer };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The world is written first and every time, since its element is required.
        output.encodeSerializableElement(desc, 0, WorldRefSerializer.INSTANCE, ((NotificationContext) value).world);
        // A null reference equals its default and is skipped unless defaults are requested. For
        // example, a context with only message set and defaults off writes world and message.
        boolean hasDefaultValue = output.shouldEncodeElementDefault(desc, 1);
        if (hasDefaultValue || ((NotificationContext) value).channel != null) {
            output.encodeNullableSerializableElement(desc, 1, ChannelRefSerializer.INSTANCE, ((NotificationContext) value).channel);
        }
        boolean hasDefaultValue2 = output.shouldEncodeElementDefault(desc, 2);
        if (hasDefaultValue2 || ((NotificationContext) value).message != null) {
            output.encodeNullableSerializableElement(desc, 2, MessageRefSerializer.INSTANCE, ((NotificationContext) value).message);
        }
        boolean hasDefaultValue3 = output.shouldEncodeElementDefault(desc, 3);
        if (hasDefaultValue3 || ((NotificationContext) value).sender != null) {
            output.encodeNullableSerializableElement(desc, 3, SenderRefSerializer.INSTANCE, ((NotificationContext) value).sender);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        // Every local starts as null, so an element that never appears reaches the constructor as
        // null.
        WorldRef world = null;
        ChannelRef channel = null;
        MessageRef message = null;
        SenderRef sender = null;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    // The current value is passed in as the previous one, as the decode call
                    // allows. Bit 1 marks the world as present.
                    world = (WorldRef) input.decodeSerializableElement(desc, 0, WorldRefSerializer.INSTANCE, world);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // An explicit null in the input still sets the element's bit, so the reference
                    // counts as present and stays null.
                    channel = (ChannelRef) input.decodeNullableSerializableElement(desc, 1, ChannelRefSerializer.INSTANCE, channel);
                    seen |= 2;
                    break;
                }
                case 2: {
                    message = (MessageRef) input.decodeNullableSerializableElement(desc, 2, MessageRefSerializer.INSTANCE, message);
                    seen |= 4;
                    break;
                }
                case 3: {
                    sender = (SenderRef) input.decodeNullableSerializableElement(desc, 3, SenderRefSerializer.INSTANCE, sender);
                    seen |= 8;
                    break;
                }
                default:
                    // Indices outside 0 to 3 stop decoding with an error.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new NotificationContext(seen, world, channel, message, sender);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Element order fixes the indices used above. channel, message and sender are optional;
        // world is not.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationContext", INSTANCE, 4);
        pluginDesc.addElement("world", false);
        pluginDesc.addElement("channel", true);
        pluginDesc.addElement("message", true);
        pluginDesc.addElement("sender", true);
        descriptor = pluginDesc;
    }

}
