/*
 * Hook that ignores its arguments and returns an empty string while holding the lock from
 * HookLock.get(), so it waits for any other holder of that lock.
 */
package app.device.identifier;

import ms.security.device.core.Pgl.HookLock;
import ms.security.device.core.Pgl.Hooks;

final class EmptyResultHook extends Hooks.Hook {
    @Override
    public final Object handle(Object obj, String name) {
        synchronized (HookLock.get()) {
            return "";
        }
    }

    public EmptyResultHook() {}
}
