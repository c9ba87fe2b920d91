/*
 * Serializes the seven NotificationFeatures flags, all of which the descriptor marks optional.
 * serialize writes a flag only when it differs from its default, or when the format asks for
 * defaults. deserialize reads the flags in any order into 0/1 integers, records each index read in
 * a mask, and hands the mask and the seven booleans to the model's mask-taking constructor.
 */
package model;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

// serializer for NotificationFeatures
public final class NotificationFeaturesSerializer
        implements GeneratedSerializer {
    public static final NotificationFeaturesSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new NotificationFeaturesSerializer();
        // The declared count of 7 matches the seven addElement calls. Every element is optional,
        // so an empty object is valid input here.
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
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // There is one boolean serializer per element index, in descriptor order.
        return new kotlinx.serialization.KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }


    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationFeaturesSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final NotificationFeatures notificationFeatures = (NotificationFeatures) value;
        // the first four flags default to true, the last three to false
        if (output.shouldEncodeElementDefault(desc, 0) || !notificationFeatures.sse) {
            // For example, a value whose first four flags are true and last three false, except
            // for worldWhitelist set to true, produces only world_whitelist in the output when
            // defaults are not forced.
            output.encodeBooleanElement(desc, 0, notificationFeatures.sse);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !notificationFeatures.eventReplay) {
            output.encodeBooleanElement(desc, 1, notificationFeatures.eventReplay);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || !notificationFeatures.openedAck) {
            output.encodeBooleanElement(desc, 2, notificationFeatures.openedAck);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || !notificationFeatures.worldScoped) {
            output.encodeBooleanElement(desc, 3, notificationFeatures.worldScoped);
        }
        // The test is reversed for the last three flags, which are written only when true.
        if (output.shouldEncodeElementDefault(desc, 4) || notificationFeatures.worldWhitelist) {
            output.encodeBooleanElement(desc, 4, notificationFeatures.worldWhitelist);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || notificationFeatures.automaticAuthorization) {
            output.encodeBooleanElement(desc, 5, notificationFeatures.automaticAuthorization);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || notificationFeatures.manualAuthorization) {
            output.encodeBooleanElement(desc, 6, notificationFeatures.manualAuthorization);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationFeaturesSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        // The flags are held as 0/1 integers and converted to booleans only when the object is
        // constructed.
        int mask = 0;
        int reading = 1;
        int sse = 0;
        int eventReplay = 0;
        int openedAck = 0;
        int worldScoped = 0;
        int worldWhitelist = 0;
        int automaticAuthorization = 0;
        int manualAuthorization = 0;
        while (reading != 0) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 ends the loop, and elements never seen keep 0 and leave their mask bit clear.
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    sse = (input.decodeBooleanElement(desc, 0) ? 1 : 0);
                    // Bit i marks flag i as read, so reading all seven gives a mask of 127.
                    mask |= 1;
                    continue;
                }
                case 1: {
                    eventReplay = (input.decodeBooleanElement(desc, 1) ? 1 : 0);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    openedAck = (input.decodeBooleanElement(desc, 2) ? 1 : 0);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    worldScoped = (input.decodeBooleanElement(desc, 3) ? 1 : 0);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    worldWhitelist = (input.decodeBooleanElement(desc, 4) ? 1 : 0);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    automaticAuthorization = (input.decodeBooleanElement(desc, 5) ? 1 : 0);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    manualAuthorization = (input.decodeBooleanElement(desc, 6) ? 1 : 0);
                    mask |= 64;
                    continue;
                }
                default: {
                    // An index above 6 has no matching flag and stops decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // The mask travels with the values so the constructor can see which of the seven flags
        // came from the input. Flags that were not read are false at this point.
        return new NotificationFeatures(mask, sse != 0, eventReplay != 0, openedAck != 0, worldScoped != 0, worldWhitelist != 0, automaticAuthorization != 0, manualAuthorization != 0);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
