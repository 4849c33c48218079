package database.requested;

import Q2.j;
import Q2.r_2;

import W2.i_2;
import W2.k;

import database.entities.RetentionLock;

class RetentionLockInsertAdapter extends j {
    final RetentionLockDao owner;

    RetentionLockInsertAdapter(RetentionLockDao owner, r_2 database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String e() {
        // nullif(?, 0) binds lockId 0 as NULL so that a key can be generated. OR ABORT fails on a
        // conflict and keeps the existing row.
        return "INSERT OR ABORT INTO `RetentionLock` (`lockId`,`lockKey`,`lockRemark`) VALUES (nullif(?, 0),?,?)";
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
