/*
 * Status range over Status items that matches codes from one below this range's code up to it.
 */
package http.status;

import app.richtext.Status;

public final class StatusCodeRange extends StatusRange {
    public StatusCodeRange() {
        super(Status.class);
    }

    @Override
    public boolean matchesStatus() {
        // With getCode() 200, item codes 199 and 200 match and 201 does not.
        int lower = getCode() - 1;
        int upper = getCode();
        int code = ((Status) getSource().getItem()).getCode();
        return	lower <= code &&
                code <= upper;
    }
}
