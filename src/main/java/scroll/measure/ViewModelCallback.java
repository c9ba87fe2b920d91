/*
 * Bound function reference whose kind field chooses what invoke does with its single argument.
 * Kind 0 appends a ScrollCaptureCandidate to the bound MutableVector. Every other kind treats the
 * receiver as a ChatViewModel and starts one coroutine in its viewModelScope with the argument.
 * One class thus serves both candidate collection in ScrollCaptureSupport and several view-model
 * setters.
 */
package scroll.measure;

import kotlin.Unit;
import coroutines.CoroutineUtilsKt;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import androidx.lifecycle.ViewModelKt;
import app.ui2.AuthRefreshJob;
import app.ui2.ChatViewModel;
import app.ui2.DeviceAuthJob;
import app.ui2.HideSettingsButtonSetter;
import app.ui2.HideSensitiveContentSetter;
import app.ui2.SwitchInstanceCoroutine;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.collection.MutableVector;

public final class ViewModelCallback extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;

    /**
     * The first argument is the arity passed to the superclass. The second selects the branch used
     * in invoke.
     */
    public ViewModelCallback(int arity, int kind, Class owner, Object receiver, String name, String signature) {
        // receiver is the bound object that invoke later casts to MutableVector or ChatViewModel,
        // so it must match the kind.
        super(arity, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0 -> {
                ScrollCaptureCandidate target = (ScrollCaptureCandidate)argument;
                ((MutableVector)this.receiver).add(target);
                return Unit.INSTANCE;
            }
            case 1 -> {
                String value = (String)argument;
                // Branches that take a string reject a null argument with the library's parameter
                // check before launching.
                Intrinsics.checkNotNullParameter(value, "p0");
                ChatViewModel viewModel = (ChatViewModel)this.receiver;
                // Each launch returns at once, so the job finishes after invoke has returned.
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SwitchInstanceCoroutine(null, value, viewModel), 3);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Unboxing a null Boolean throws NullPointerException, so the boolean kinds
                // require a non-null argument.
                boolean enabled = (Boolean)argument;
                ChatViewModel viewModel = (ChatViewModel)this.receiver;
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HideSettingsButtonSetter(null, viewModel, enabled), 3);
                return Unit.INSTANCE;
            }
            case 3 -> {
                boolean enabled = (Boolean)argument;
                ChatViewModel viewModel = (ChatViewModel)this.receiver;
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HideSensitiveContentSetter(null, viewModel, enabled), 3);
                return Unit.INSTANCE;
            }
            case 4 -> {
                String value = (String)argument;
                Intrinsics.checkNotNullParameter(value, "p0");
                ChatViewModel viewModel = (ChatViewModel)this.receiver;
                // Kind 4 hands the string and the view model to a DeviceAuthJob coroutine.
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceAuthJob(null, value, viewModel), 3);
                return Unit.INSTANCE;
            }
            // Reached for kind 5 and any other unlisted kind, starting AuthRefreshJob with the
            // string.
            default -> {
                String value = (String)argument;
                Intrinsics.checkNotNullParameter(value, "p0");
                ChatViewModel viewModel = (ChatViewModel)this.receiver;
                CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AuthRefreshJob(null, value, viewModel), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
