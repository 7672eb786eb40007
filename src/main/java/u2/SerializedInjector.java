package u2;

import java.io.Serializable;

public final class SerializedInjector extends InjectorBase implements Serializable {

    @Override
    public final int id() {
        // Every instance forwards to the one shared delegate.
        return InjectorBase.delegate.id();
    }
}
