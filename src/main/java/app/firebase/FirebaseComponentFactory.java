/*
 * Creates Firebase components on demand by sending a numeric id to the matching registrar's static
 * factory method and passing the ComponentContainer through unchanged. The id is fixed at
 * construction, so each instance always builds the same kind of component whenever create() is
 * called.
 */
package app.firebase;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    // Selects which registrar creates the component.
    public final int componentId;

    public FirebaseComponentFactory(int i) {
        this.componentId = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Ids 0 through 10 each map to one registrar method. Ids 1 to 4 all go to
        // ExecutorsRegistrar, each through a different method: h, a, f and e.
        int i = this.componentId;
        if (i == 0) {
            return AbtRegistrar.a(componentContainer);
        }
        if (i == 1) {
            return ExecutorsRegistrar.h(componentContainer);
        }
        if (i == 2) {
            return ExecutorsRegistrar.a(componentContainer);
        }
        if (i == 3) {
            return ExecutorsRegistrar.f(componentContainer);
        }
        if (i == 4) {
            return ExecutorsRegistrar.e(componentContainer);
        }
        if (i == 5) {
            return TransportRegistrar.a(componentContainer);
        }
        if (i == 6) {
            return FirebaseDynamicLinkRegistrar.a(componentContainer);
        }
        if (i == 7) {
            return FirestoreRegistrar.a(componentContainer);
        }
        if (i == 8) {
            return FirebaseInstallationsRegistrar.a(componentContainer);
        }
        if (i == 9) {
            return FirebaseMessagingRegistrar.a(componentContainer);
        }
        if (i == 10) {
            return DefaultUserAgentPublisher.a(componentContainer);
        }
        // Any id not matched above, such as 11 or -1, falls through to RemoteConfigRegistrar, so
        // an out-of-range id yields this component rather than an error.
        return RemoteConfigRegistrar.a(componentContainer);
    }
}
