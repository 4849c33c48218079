package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import Xd.D0_2;
import Xd.M_2;
import Xd.N_2;
import Xd.e0;
import Xd.z0;

import ad.Q;
import ad.q;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CoroutineContexts {
    private static final M_2 callContextKey = new M_2("call-context");

    private static final fd.a clientConfigKey = new fd.a("client-config");

    public static final void validateReservedNames(Wc.d_2 request) {
        rejectReservedNames(request);
    }

    public static final Object withCallContext(ClientEngine engine, z0 job, Continuation continuation) {
        // newJob is created from job.
        z0 newJob = D0_2.a(job);
        CoroutineContext fullContext = ((N_2) engine).getCoroutineContext().k1(newJob).k1(callContextKey);
        // Looks up the caller's job in the continuation's context; without one, the context is
        // returned unlinked.
        z0 originalJob = (z0) continuation.c().D(z0.i);
        if (originalJob == null) {
            return fullContext;
        }

        // Attaches a ParentJobCompletionHandler for newJob to the caller's job.
        e0 handle = z0.a.d(originalJob, true, false, new ParentJobCompletionHandler(newJob), 2, null);
        // The registration handle goes to a handler on newJob so it can be released when newJob
        // finishes.
        newJob.W(new CompletionHandleDisposer(handle));
        return fullContext;
    }

    /**
     * Collects every matching name before throwing, so the exception lists all of them, not just
     * the first.
     */
    private static final void rejectReservedNames(Wc.d_2 request) {
        Iterable names = (Iterable) request.e().names();
        Collection reservedPropertyNames = new ArrayList<>();

        for (Object element : names) {
            String name = (String) element;
            if (q.a.q().contains(name)) {
                reservedPropertyNames.add(element);
            }
        }

        // When nothing matches, the request passes through unchanged.
        if (!reservedPropertyNames.isEmpty()) {
            throw new Q(reservedPropertyNames.toString());
        }
    }

    public static final fd.a getClientConfigKey() {
        return clientConfigKey;
    }
}
