package model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for AckRequest; index 1 is the list of acks using the shared element
 * serializer.
 */
public final class AckRequestSerializer implements m2.i_2 {

    public static final AckRequestSerializer INSTANCE = new AckRequestSerializer();
    
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] a() {
        // Reuses the list serializer from AckRequest.childSerializers so encode and decode share
        // one instance.
        kotlinx.serialization.KSerializer listSerializer = AckRequest.childSerializers[1];
        return new kotlinx.serialization.KSerializer[]{ StringSerializer.INSTANCE, listSerializer };
    }

    @Override
    public void b(n1.a_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        n1.a_2 output = encoder.a(desc);
        String deviceId;
        deviceId = ((AckRequest) value).deviceId;
        output.m(desc, 0, deviceId);
        List acks;
        acks = ((AckRequest) value).acks;
        // The list is always written, even when empty.
        output.j(desc, 1, AckRequest.childSerializers[1], acks);
        output.n(desc);
    }

    @Override
    public Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        o2.l_2 input = decoder.a(desc);
        kotlinx.serialization.KSerializer[] childSerializers = AckRequest.childSerializers;
        int index;
        String deviceId = null;
        List acks = null;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.d(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    deviceId = input.m(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // Passes the previous acks so a repeated key lets the list serializer merge
                    // into or replace the earlier value.
                    acks = (List) input.j(desc, 1, childSerializers[1], acks);
                    seen |= 2;
                    break;
                }
                default:
                    // Any index other than 0 or 1 is unknown to this descriptor.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.n(desc);
        return new AckRequest(seen, deviceId, acks);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    static {
        // Two required fields; a missing one fails the seen check with mask 3.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.AckRequest", INSTANCE, 2);
        pluginDesc.addElement("device_id", false);
        pluginDesc.addElement("acks", false);
        descriptor = pluginDesc;
    }

}
