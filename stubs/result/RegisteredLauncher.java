package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import contract.ActivityContract;

/**
 * Stand-in: the ActivityResultLauncher returned by ActivityResultRegistry.register (.aar only;
 * {@code kind} is 0): launching goes through the registry under the registered key.
 */
public final class RegisteredLauncher extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityContract contract;
    public final int kind;

    public RegisteredLauncher(ActivityResultRegistry registry, String key, ActivityContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
