package scroll.measure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.unit.IntRect;

/**
 * This holds the suspended state of ComposeScrollCaptureCallback.onScrollCaptureImageRequest between resumptions.
 */
public final class ImageRequestContinuation extends ContinuationImpl {
    /**
     * These fields keep the locals that must survive a suspension. label records which suspension
     * point to continue from.
     */
    public ComposeScrollCaptureCallback callback;
    public Object constraints;
    public IntRect bounds;
    public int width;
    public int height;
    public Object value;
    public final ComposeScrollCaptureCallback owner;
    public int label;

    public ImageRequestContinuation(ComposeScrollCaptureCallback owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top bit marks a resumed frame, so that onScrollCaptureImageRequest continues from
        // label instead of starting again.
        this.label |= 0x80000000;
        // On resume both arguments are passed as null, so the state comes from this frame's
        // fields.
        return ComposeScrollCaptureCallback.onScrollCaptureImageRequest(owner, null, null, this);
    }
}
