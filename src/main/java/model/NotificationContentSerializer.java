/*
 * Converts NotificationContent to and from a six-element structure. channel, title, body and
 * collapse_key are strings; silent and sensitive are booleans. serialize always writes the four
 * strings. It writes each flag only when the flag is true or the format asks for default values.
 * deserialize reads elements in whatever order the decoder gives and sets one bit per element in a
 * mask. NotificationContent's bitmask constructor then checks the four required bits and sets
 * unread flags to false. The descriptor's element order is the index contract shared by both
 * directions and by the childSerializers array.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class NotificationContentSerializer implements GeneratedSerializer {

    public static final NotificationContentSerializer INSTANCE = new NotificationContentSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Slot order follows element indices 0 to 5: the four strings first, then the two
        // booleans.
        return new kotlinx.serialization.KSerializer[]{ stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        // The strings at indices 0 to 3 are written every time because the descriptor marks them
        // as required.
        CompositeEncoder output = encoder.beginStructure(desc);
        String channel;
        channel = ((NotificationContent) value).channel;
        output.encodeStringElement(desc, 0, channel);
        String title;
        title = ((NotificationContent) value).title;
        output.encodeStringElement(desc, 1, title);
        String body;
        body = ((NotificationContent) value).body;
        output.encodeStringElement(desc, 2, body);
        String collapseKey;
        collapseKey = ((NotificationContent) value).collapseKey;
        output.encodeStringElement(desc, 3, collapseKey);
        // A false silent flag is the default value, so it is left out unless the format wants
        // defaults. A true value is always written.
        boolean hasDefaultValue = output.shouldEncodeElementDefault(desc, 4);
        if (hasDefaultValue || ((NotificationContent) value).silent) {
            boolean silent;
            silent = ((NotificationContent) value).silent;
            output.encodeBooleanElement(desc, 4, silent);
        }
        // The same rule applies to sensitive. For example, silent false and sensitive true with
        // defaults off writes the four strings and sensitive only.
        boolean hasDefaultValue2 = output.shouldEncodeElementDefault(desc, 5);
        if (hasDefaultValue2 || ((NotificationContent) value).sensitive) {
            boolean sensitive;
            sensitive = ((NotificationContent) value).sensitive;
            output.encodeBooleanElement(desc, 5, sensitive);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        String channel = null;
        String title = null;
        String body = null;
        String collapseKey = null;
        // Both flags start false, so a flag that is never read matches the default the constructor
        // also applies.
        boolean silent = false;
        boolean sensitive = false;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    channel = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    title = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    body = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    collapseKey = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    silent = input.decodeBooleanElement(desc, 4);
                    // Bits 0x10 and 0x20 are the optional flags; the constructor's required mask
                    // 15 ignores them.
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    sensitive = input.decodeBooleanElement(desc, 5);
                    seen |= 0x20;
                    break;
                }
                default:
                    // Indices beyond 5 make decoding fail.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new NotificationContent(seen, channel, title, body, collapseKey, silent, sensitive);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Only silent and sensitive are marked optional, which matches the encoder's skip checks
        // and the constructor's mask.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationContent", INSTANCE, 6);
        pluginDesc.addElement("channel", false);
        pluginDesc.addElement("title", false);
        pluginDesc.addElement("body", false);
        pluginDesc.addElement("collapse_key", false);
        pluginDesc.addElement("silent", true);
        pluginDesc.addElement("sensitive", true);
        descriptor = pluginDesc;
    }

}
