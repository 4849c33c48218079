/*
 * Suspending page loader: loadPage takes an int and returns Object.
 */
package app.pager;

import kotlin.coroutines.Continuation;

public interface PageSource {

    Object loadPage(int i, Continuation continuation);
}
