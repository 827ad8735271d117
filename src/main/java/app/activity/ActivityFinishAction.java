/*
 * Wraps a FragmentActivity in a no-argument Kotlin function that finishes the activity when
 * invoked and returns Unit.
 */
package app.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction implements Function0 {
    // Selects which action this instance stands for; all of them finish the activity.
    public final int variant;
    public final FragmentActivity activity;

    public ActivityFinishAction(FragmentActivity fragmentActivity, int variant) {
        this.variant = variant;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch calls finish() and returns Unit.INSTANCE, including any variant other than
        // 0 and 1, so the chosen variant never changes the outcome.
        switch (this.variant) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
