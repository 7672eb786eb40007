package u2;

import java.util.Random;

public final class LegacyInjector extends RandomBase {
    public final ThreadLocalStorage implStorage = new ThreadLocalStorage();

    @Override
    public final Random random() {
        // The cast fails at runtime if implStorage holds anything but a Random.
        Object result = implStorage.get();
        return (Random) result;
    }
}
