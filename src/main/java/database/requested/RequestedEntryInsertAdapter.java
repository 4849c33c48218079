package database.requested;

import Q2.j;
import Q2.r_2;

import W2.i_2;
import W2.k;

import database.entities.RequestedEntry;

class RequestedEntryInsertAdapter extends j {
    final RequestedEntryDao owner;

    RequestedEntryInsertAdapter(RequestedEntryDao owner, r_2 database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String e() {
        // nullif(?, 0) binds id 0 as NULL so that a key can be generated. OR ABORT fails on a
        // conflict instead of replacing the row.
        return "INSERT OR ABORT INTO `RequestedEntry` (`id`,`requestSha256`,`requestedKey`,`batchId`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    protected void i(k statement, Object entity) {
        this.bindEntity(statement, (RequestedEntry) entity);
    }

    /**
     * Bind indexes 1 to 4 must follow the column order in the INSERT above.
     */
    protected void bindEntity(k statement, RequestedEntry entity) {
        ((i_2) statement).q0(1, entity.getId());
        ((i_2) statement).h(2, entity.getRequestSha256());
        ((i_2) statement).h(3, entity.getRequestedKey());
        ((i_2) statement).q0(4, entity.getBatchId());
    }
}
