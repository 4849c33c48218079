/*
 * Builds the coroutine context for an engine call and checks request headers against the library's
 * unsafe list. withCallContext joins the engine's context, a fresh child Job and a fixed coroutine
 * name. When the caller's context already has a Job, the new job is linked to it through
 * completion handlers. clientConfigKey is an attribute key exposed only through its getter.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.HttpHeaders;
import io.ktor.http.UnsafeHeaderException;
import io.ktor.util.AttributeKey;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CoroutineContexts {
    private static final CoroutineName callContextName = new CoroutineName("call-context");

    private static final AttributeKey clientConfigKey = new AttributeKey("client-config");

    public static final void validateReservedNames(HttpRequestData request) {
        rejectReservedNames(request);
    }

    public static final Object withCallContext(HttpClientEngine engine, Job job, Continuation continuation) {
        // The new Job is created as a child of the passed job, so it is cancelled together with
        // that job.
        Job newJob = JobKt.Job(job);
        CoroutineContext fullContext = engine.getCoroutineContext().plus(newJob).plus(callContextName);
        // No Job in the caller's context means there is nothing to link, and the combined context
        // is returned as is.
        Job originalJob = continuation.getContext().get(Job.Key);
        if (originalJob == null) {
            return fullContext;
        }

        // Using onCancelling=true and invokeImmediately=true means the handler also fires if the
        // caller's job is already cancelling or done. The returned handle is needed for the next
        // step, so this registration must come first.
        DisposableHandle handle = originalJob.invokeOnCompletion(true, true, new ParentJobCompletionHandler(newJob));
        // The handle from the caller's job is handed to a handler on the new job, which ties that
        // registration to the new job's completion.
        newJob.invokeOnCompletion(new CompletionHandleDisposer(handle));
        return fullContext;
    }

    /**
     * Every matching name is collected before throwing, so one exception reports all unsafe
     * headers at once instead of only the first.
     */
    private static final void rejectReservedNames(HttpRequestData request) {
        Iterable names = request.getHeaders().names();
        Collection reservedPropertyNames = new ArrayList<>();

        for (Object element : names) {
            String name = (String) element;
            if (HttpHeaders.INSTANCE.getUnsafeHeadersList().contains(name)) {
                reservedPropertyNames.add(element);
            }
        }

        if (!reservedPropertyNames.isEmpty()) {
            // The message is the collection's toString, for example "[A, B]" when two names match.
            throw new UnsafeHeaderException(reservedPropertyNames.toString());
        }
    }

    public static final AttributeKey getClientConfigKey() {
        return clientConfigKey;
    }
}
