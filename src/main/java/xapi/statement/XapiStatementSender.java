/*
 * Declares a suspending send of an xAPI statement for an actor under a parent id. It carries a
 * display name, progress against a maximum, a duration and a timestamp.
 */
package xapi.statement;

import kotlin.coroutines.Continuation;

import com.mineza.core.domain.xapi.model.XapiActor;

public interface XapiStatementSender {

    public Object sendStatement(
               long parent,
               XapiActor sender,
               String displayName,
               long progress,
               long maxProgress,
               long duration,
               long timestamp,
               Continuation   continuation
    );
}
