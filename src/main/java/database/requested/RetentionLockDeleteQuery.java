package database.requested;

import Q2.i_2;
import Q2.r_2;

import W2.k;

import database.entities.RetentionLock;

class RetentionLockDeleteQuery extends i_2 {
    final RetentionLockDao owner;

    RetentionLockDeleteQuery(RetentionLockDao owner, r_2 database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String e() {
        // Matches by lockId only, so the entity's other fields play no part.
        return "DELETE FROM `RetentionLock` WHERE `lockId` = ?";
    }

    @Override
    protected void i(k statement, Object entity) {
        this.bindEntity(statement, (RetentionLock) entity);
    }

    /**
     * Binds only lockId, to the single placeholder at index 1.
     */
    protected void bindEntity(k statement, RetentionLock entity) {
        ((W2.i_2) statement).q0(1, entity.getLockId());
    }
}
