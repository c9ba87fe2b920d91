/** Stand-in: androidx.compose.ui.node.ComposeUiNode, the node that the layout composables emit (the view renderer's platform.ViewNode is one); Companion hands out the node constructor and the node setters. */
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import platform.ViewNode;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        public Function0<ComposeUiNode> getConstructor() {
            // Builds a ViewNode here, where Compose builds a LayoutNode.
            return ViewNode.LAYOUT_FACTORY;
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return ViewNode.SET_MEASURE_POLICY;
        }

        public Function2<ComposeUiNode, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() {
            return ViewNode.SET_COMPOSITION_LOCALS;
        }

        public Function2<ComposeUiNode, Integer, Unit> getSetCompositeKeyHash() {
            return ViewNode.SET_KEY_HASH;
        }

        public Function2<ComposeUiNode, Modifier, Unit> getSetModifier() {
            return ViewNode.SET_MODIFIER;
        }
    }
}
