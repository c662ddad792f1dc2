package unnamed;

/** Hears which lock type the user picked. */
public interface LockTypeListener {
    void onLockTypeSelected(int type);
}
