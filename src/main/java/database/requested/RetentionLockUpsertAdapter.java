package database.requested;

import Q2.j;
import Q2.r_2;

import W2.i_2;
import W2.k;

import database.entities.RetentionLock;

class RetentionLockUpsertAdapter extends j {
    final RetentionLockDao owner;

    RetentionLockUpsertAdapter(RetentionLockDao owner, r_2 database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String e() {
        // OR REPLACE removes a conflicting row and inserts this one. lockId 0 still binds as NULL
        // for a new key.
        return "INSERT OR REPLACE INTO `RetentionLock` (`lockId`,`lockKey`,`lockRemark`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void i(k statement, Object entity) {
        this.bindEntity(statement, (RetentionLock) entity);
    }

    /**
     * Bind indexes 1 to 3 must follow the column order in the INSERT.
     */
    protected void bindEntity(k statement, RetentionLock entity) {
        ((i_2) statement).q0(1, entity.getLockId());
        ((i_2) statement).h(2, entity.getLockKey());
        ((i_2) statement).h(3, entity.getLockRemark());
    }
}
