package app.session;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Immutable list of the stored instances and the base URL of the one in use. Every change goes
 * through a new instance.
 */
public final class InstanceRegistry {
   public static final InstanceRegistryCompanion Companion = new InstanceRegistryCompanion();
   /**
    * Stored as passed, so the caller must not change the list afterwards.
    */
   public final List entries;
   /**
    * null when no instance is in use.
    */
   public final String activeBaseUrl;
   /** Slot 0 is the list of stored sessions; activeBaseUrl uses the built-in string serializer. */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(StoredSessionSerializer.instance), null};

   // Bit 0 of mask tells that entries was present in the serialized form, bit 1 activeBaseUrl.
   public InstanceRegistry(int mask, String activeBaseUrl, List entries) {
      // A field absent from the serialized form takes its default; mask 1 keeps entries and gives
      // a null activeBaseUrl.
      this.entries = (mask & 1) == 0 ? CollectionsKt.emptyList() : entries;
      this.activeBaseUrl = (mask & 2) == 0 ? null : activeBaseUrl;
   }

   public InstanceRegistry(List entries, String activeBaseUrl) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.entries = entries;
      this.activeBaseUrl = activeBaseUrl;
   }

   public InstanceRegistry() {
      this(CollectionsKt.emptyList(), null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstanceRegistry)) {
         return false;
      } else {
         InstanceRegistry registry = (InstanceRegistry)other;
         // List equality is ordered, so the same sessions in another order are unequal.
         return Intrinsics.areEqual(this.entries, registry.entries) && Intrinsics.areEqual(this.activeBaseUrl, registry.activeBaseUrl);
      }
   }

   @Override
   public final int hashCode() {
      // A null base URL hashes as 0, matching equals.
      return this.entries.hashCode() * 31 + (this.activeBaseUrl == null ? 0 : this.activeBaseUrl.hashCode());
   }

   @Override
   public final String toString() {
      return "InstanceRegistry(entries=" + this.entries + ", activeBaseUrl=" + this.activeBaseUrl + ")";
   }
}
