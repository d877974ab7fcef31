package app.device.identifier;

final class EmptyResultHook extends Hooks.Hook {
    @Override
    public final Object handle(Object obj, String name) {
        synchronized (HookLock.get()) {
            return "";
        }
    }

    public EmptyResultHook() {}
}
