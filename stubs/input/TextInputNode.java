/** Stand-in: Compose foundation's text field decorator node (.aar only) under the same-package name the code uses (type only). */
package input;

public interface TextInputNode {
}
