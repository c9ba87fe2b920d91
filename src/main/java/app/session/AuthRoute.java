package app.session;

/**
 * Gives access to the serializer for InstanceRegistry.
 */
public final class AuthRoute {
   public final i2.a_2 serializer() {
      return ExternalRoute.INSTANCE;
   }
}
