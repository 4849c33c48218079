package database.requested;

import Q2.r_2;
import Q2.y_2;

class RequestedEntryDeleteQuery extends y_2 {
    final RequestedEntryDao owner;

    RequestedEntryDeleteQuery(RequestedEntryDao owner, r_2 database) {
        super(database);
        this.owner = owner;
    }

    public String e() {
        // Removes every entry of one batch; the single placeholder takes the batchId.
        return "\n        DELETE FROM RequestedEntry\n         WHERE RequestedEntry.batchId = ?    \n    ";
    }
}
