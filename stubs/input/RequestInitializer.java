/** Stand-in: Compose foundation's text-input request initializer (.aar only) under the same-package name the code uses. */
package input;

public interface RequestInitializer {
    void initialize(InputMethodRequest request);
}
