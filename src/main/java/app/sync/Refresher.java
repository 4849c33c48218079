/*
 * Suspending refresh that takes a force flag and returns its result as Object.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Refresher {
  Object refresh(boolean forceRefresh, Continuation continuation);
}
