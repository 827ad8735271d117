// Stand-in for Crashlytics' session report coordinator (firebase-crashlytics is not served): a takes a report
// send's outcome, counts the reports sent and answers whether this one was.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    int sentReports;

    public static boolean a(SessionReportingCoordinator coordinator, Task<?> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        coordinator.sentReports++;
        return true;
    }
}
