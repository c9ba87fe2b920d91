/** Stand-in renderer: the Applier of ComposeView's composition; applies the runtime's tree changes to ViewNodes and so to plain Android views. Not a library name. */
package platform;

import androidx.compose.runtime.AbstractApplier;

public final class ViewApplier extends AbstractApplier<ViewNode> {
    public ViewApplier(ViewNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, ViewNode instance) {
        // Nodes are put in bottom-up, once their own children are in place.
    }

    @Override
    public void insertBottomUp(int index, ViewNode instance) {
        getCurrent().insert(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ViewNode current = getCurrent();
        move(current.children, from, to, count);
        current.reorderViews();
    }

    @Override
    protected void onClear() {
        ViewNode root = getRoot();
        root.remove(0, root.children.size());
    }

    @Override
    public void onEndChanges() {
        getRoot().host.afterChanges();
    }
}
