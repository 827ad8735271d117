/*
 * A no-op function that ignores its constructor argument and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {

    public UnitCallback(int i) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
