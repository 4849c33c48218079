/*
 * Value holder for four primary-key longs plus orUid. equals, hashCode and toString all cover the
 * same five fields in the same order. Because of this, two instances with equal fields are
 * interchangeable as hash map or set keys.
 */
package app.model;

final class ReplicateEntityPrimaryKeys {
    private final long pk1;

    private final long pk2;

    private long pk3;

    private long pk4;

    private final long orUid;


    public ReplicateEntityPrimaryKeys(long pk1, long pk2, long pk3, long pk4, long orUid) {
        this.pk1 = pk1;
        this.pk2 = pk2;
        this.pk3 = pk3;
        this.pk4 = pk4;
        this.orUid = orUid;
    }

    public final long getOrUid() {
        return orUid;
    }

    public final long getPk1() {
        return pk1;
    }

    public final long getPk2() {
        return pk2;
    }

    public final long getPk3() {
        return pk3;
    }

    public final long getPk4() {
        return pk4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplicateEntityPrimaryKeys)) {
            return false;
        }
        ReplicateEntityPrimaryKeys that = (ReplicateEntityPrimaryKeys) other;
        // Fields are compared one by one with ==, and the first mismatch ends the check; orUid is
        // compared last.
        if (pk1 != that.pk1) return false;
        if (pk2 != that.pk2) return false;
        if (pk3 != that.pk3) return false;
        if (pk4 != that.pk4) return false;
        return orUid == that.orUid;
    }

    @Override
    public int hashCode() {
        // Each Long.hashCode folds the two 32-bit halves together with XOR, and every step
        // multiplies by 31 before adding. For pk1=1 and all other fields 0, the steps give 1, 31,
        // 961, 29791 and finally 923521.
        int result = Long.hashCode(this.pk1);
        result = 31 * result + Long.hashCode(this.pk2);
        result = 31 * result + Long.hashCode(this.pk3);
        result = 31 * result + Long.hashCode(this.pk4);
        result = 31 * result + Long.hashCode(this.orUid);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as "ReplicateEntityPrimaryKeys(pk1=1, pk2=0, pk3=0, pk4=0, orUid=0)".
        return "ReplicateEntityPrimaryKeys(pk1=" + pk1 + ", pk2=" + pk2 + ", pk3=" + pk3 + ", pk4=" + pk4 + ", orUid=" + orUid + ")";
    }

}
