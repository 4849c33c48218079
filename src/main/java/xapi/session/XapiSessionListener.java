/*
 * Callback that receives a list of actors along with a saved xAPI session entity.
 */
package xapi.session;

import com.mineza.lib.db.entities.xapi.XapiSessionEntity;

import java.util.List;

public interface XapiSessionListener {

    public void onSessionSaved(
        List actor,
        XapiSessionEntity session
    );
}
