/** Stand-in: the unidentified state type that widgets.WidgetsKt.renderContent takes (cast only). */
package visuals;

public interface ContentState {
}
