/** Stand-in: androidx.compose.ui.text.AnnotatedString under its renamed name richtext.StyledText (cast only); the stand-in y0.f_2 is one. */
package richtext;

public interface StyledText {
}
