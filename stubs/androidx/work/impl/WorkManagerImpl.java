// Stand-in for WorkManager's implementation: keeps the work requests it is handed as updates.
package androidx.work.impl;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkManagerImpl {
    public final List<WorkRequest> updatedRequests = Collections.synchronizedList(new ArrayList<>());
}
