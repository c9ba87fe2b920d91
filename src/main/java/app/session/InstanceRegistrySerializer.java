/*
 * Reads and writes an InstanceRegistry as a two-element structure: element 0 is the entries list
 * and element 1 an optional active base URL. One descriptor, built once in the static block,
 * drives childSerializers, serialize and deserialize. Its element order, the array order from
 * childSerializers and the index checks must stay in step. Writing skips elements still at their
 * defaults unless the format asks for them. Reading records the elements it saw in a bit mask.
 */
package app.session;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class InstanceRegistrySerializer implements GeneratedSerializer {
   public static final InstanceRegistrySerializer INSTANCE = new InstanceRegistrySerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      // Both elements are added with the optional flag set to true, so input that lacks either one
      // still decodes.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.storage.InstanceRegistry", INSTANCE, 2);
      serialDescriptor.addElement("entries", true);
      serialDescriptor.addElement("activeBaseUrl", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // Slot 0 reuses the list serializer from InstanceRegistry's own table; slot 1 wraps the
      // string serializer so that a null URL can be written and read.
      return new kotlinx.serialization.KSerializer[]{InstanceRegistry.$childSerializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InstanceRegistry registry = (InstanceRegistry)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(registry, "value");
      kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Unless the format wants defaults, an empty entries list is skipped; the check uses equals,
      // so any empty list counts.
      boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
      List entries = registry.entries;
      if (encodeDefaults || !Intrinsics.areEqual(entries, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(serialDescriptor, 0, InstanceRegistry.$childSerializers[0], entries);
      }

      encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 1);
      String activeBaseUrl = registry.activeBaseUrl;
      // A null activeBaseUrl is also skipped. A registry with no entries and no URL writes an
      // empty structure.
      if (encodeDefaults || activeBaseUrl != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, activeBaseUrl);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      kotlinx.serialization.KSerializer[] childSerializers = InstanceRegistry.$childSerializers;
      String activeBaseUrl = null;
      boolean decoding = true;
      int mask = 0;
      List entries = null;

      while (decoding) {
         // -1 means no elements are left and ends the loop; any index other than 0 or 1 throws.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }

               activeBaseUrl = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, activeBaseUrl);
               // Bit 1 marks entries as seen and bit 2 marks the URL. If only the URL arrives,
               // mask is 2 and entries stays null.
               mask |= 2;
            } else {
               entries = (List)composite.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], entries);
               mask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // The mask and both values go to InstanceRegistry's constructor in the order mask, URL,
      // entries.
      return new InstanceRegistry(mask, activeBaseUrl, entries);
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
