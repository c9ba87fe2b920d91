/** Stand-in: androidx.compose.foundation.MutatePriority under its renamed name. */
package o;

public enum b0_2 {
    Default,
    UserInput,
    PreventUserInput
}
