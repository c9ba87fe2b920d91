package app.session;

/**
 * Gives access to the serializer for InstanceRegistry.
 */
public final class AuthRoute {
   public final kotlinx.serialization.KSerializer serializer() {
      return ExternalRoute.INSTANCE;
   }
}
