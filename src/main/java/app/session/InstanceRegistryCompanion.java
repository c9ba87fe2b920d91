/*
 * Hands out the one shared InstanceRegistrySerializer as the registry's serializer.
 */
package app.session;

public final class InstanceRegistryCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return InstanceRegistrySerializer.INSTANCE;
   }
}
