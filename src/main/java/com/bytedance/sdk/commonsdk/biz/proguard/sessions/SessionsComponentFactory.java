/*
 * A Firebase ComponentFactory that builds one component from a ComponentContainer by delegating to
 * one of six static FirebaseSessionsRegistrar methods. The kind fixed at construction picks the
 * method and is not changed afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sessions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final /* synthetic */ class SessionsComponentFactory implements ComponentFactory {
    /**
     * Kind 0 maps to e, 1 to f, 2 to a, 3 to b and 4 to d.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ SessionsComponentFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The container is passed through unchanged, and the delegate's result is returned as it
        // is.
        switch (this.kind) {
            case 0:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 1:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 2:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 3:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 4:
                return FirebaseSessionsRegistrar.d(componentContainer);
            default:
                // Any kind other than 0 through 4, negatives included, falls through to c.
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }
}
