/*
 * Runs one database call on the lock-group table when invoked. Kind 0 writes the held group back
 * through the dao and returns Unit; any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A database call on the lock-group table; kind 0 writes the group back. */
public final class UpdateGroupCall implements Function1<Object, Object> {
    public final LockGroupDao dao;
    public final LockGroupInfo group;
    public final int kind;

    public UpdateGroupCall(LockGroupDao dao, LockGroupInfo group, int kind) {
        this.dao = dao;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown lock-group call " + kind);
        }
        dao.update(group);
        return Unit.INSTANCE;
    }
}
