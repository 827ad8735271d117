// Stand-in for the push SDK's trigger stream module (com.telnotec.sdk, not served): a feeds each app-fired
// trigger into the stream's emitter.
package com.telnotec.sdk.inappmessaging.internal.injection.modules;

import com.telnotec.sdk.inappmessaging.internal.ProgramaticContextualTriggers;
import io.reactivex.FlowableEmitter;

public class ProgrammaticContextualTriggerFlowableModule {
    final ProgramaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgramaticContextualTriggers triggers) {
        this.triggers = triggers;
    }

    public static void a(ProgrammaticContextualTriggerFlowableModule module, FlowableEmitter<Object> emitter) {
        module.triggers.setListener(emitter::onNext);
    }
}
