/** Stand-in: androidx.compose.animation.core.AnimationVector (.aar only) under the renamed name app.net.OptionSelector's members use (type only); n.s_2 is one. */
package app.net;

public interface Option {
}
