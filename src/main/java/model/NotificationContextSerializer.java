package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NotificationContextSerializer implements m2.i_2 {

    public static final NotificationContextSerializer INSTANCE = new NotificationContextSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] a() {
        // World is not wrapped as nullable, unlike the other three references.
        kotlinx.serialization.KSerializer worldSerializer = WorldRefSerializer.INSTANCE;
        kotlinx.serialization.KSerializer channelSerializer = BuiltinSerializersKt.getNullable(ChannelRefSerializer.INSTANCE);
        kotlinx.serialization.KSerializer messageSerializer = BuiltinSerializersKt.getNullable(MessageRefSerializer.INSTANCE);
        kotlinx.serialization.KSerializer senderSerializer = BuiltinSerializersKt.getNullable(SenderRefSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{ worldSerializer, channelSerializer, messageSerializer, senderSerializer };
    }

    @Override
    public void b(n1.a_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        n1.a_2 output = encoder.a(desc);
        // World is always written; the optional references follow under the defaults rule.
        output.j(desc, 0, WorldRefSerializer.INSTANCE, ((NotificationContext) value).world);
        // Each optional reference is skipped when null unless the encoder asks for defaults.
        boolean hasDefaultValue = output.q(desc);
        if (hasDefaultValue || ((NotificationContext) value).channel != null) {
            output.i(desc, 1, ChannelRefSerializer.INSTANCE, ((NotificationContext) value).channel);
        }
        boolean hasDefaultValue2 = output.q(desc);
        if (hasDefaultValue2 || ((NotificationContext) value).message != null) {
            output.i(desc, 2, MessageRefSerializer.INSTANCE, ((NotificationContext) value).message);
        }
        boolean hasDefaultValue3 = output.q(desc);
        if (hasDefaultValue3 || ((NotificationContext) value).sender != null) {
            output.i(desc, 3, SenderRefSerializer.INSTANCE, ((NotificationContext) value).sender);
        }
        output.n(desc);
    }

    @Override
    public Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        o2.l_2 input = decoder.a(desc);
        int index;
        WorldRef world = null;
        ChannelRef channel = null;
        MessageRef message = null;
        SenderRef sender = null;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.d(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    // Passing the previous value lets a repeated key be merged by the child
                    // serializer.
                    world = (WorldRef) input.j(desc, 0, WorldRefSerializer.INSTANCE, world);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // Nullable reads: an explicit null still sets the field's bit yet stores null.
                    channel = (ChannelRef) input.i(desc, 1, ChannelRefSerializer.INSTANCE, channel);
                    seen |= 2;
                    break;
                }
                case 2: {
                    message = (MessageRef) input.i(desc, 2, MessageRefSerializer.INSTANCE, message);
                    seen |= 4;
                    break;
                }
                case 3: {
                    sender = (SenderRef) input.i(desc, 3, SenderRefSerializer.INSTANCE, sender);
                    seen |= 8;
                    break;
                }
                default:
                    // An index above 3 means the input does not match this descriptor.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.n(desc);
        return new NotificationContext(seen, world, channel, message, sender);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationContext", INSTANCE, 4);
        // Only world is required; the constructor checks mask 1.
        pluginDesc.addElement("world", false);
        pluginDesc.addElement("channel", true);
        pluginDesc.addElement("message", true);
        pluginDesc.addElement("sender", true);
        descriptor = pluginDesc;
    }

}
