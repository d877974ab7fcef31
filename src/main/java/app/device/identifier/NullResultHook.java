package app.device.identifier;

final class NullResultHook extends Hooks.Hook {
    @Override
    public final Object handle(Object obj, String name) {
        synchronized (HookLock.get()) {
            return null;
        }
    }

    public NullResultHook() {}
}
