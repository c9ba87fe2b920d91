package app.ui2;

/**
 * Shared composable lambda instances.
 */
public abstract class IconLambdas {
    public static final P.a_2 LAMBDA_0;

    static {
        // Holds one shared wrapper, built once when the class loads.
        LAMBDA_0 = new P.a_2(-1709015742, ComposableButtonLambdas.copyLogButtonLambda, false);
    }
}
