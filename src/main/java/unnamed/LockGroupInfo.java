package unnamed;

import java.io.Serializable;

/**
 * A lock group (a row of the lock_group_info table): its own password of type pwdType (0
 * pattern, 3 knock code, else PIN) with a hint, the unlock options it allows, whether its lock
 * is on, and the packages it locks (one string).
 */
public final class LockGroupInfo implements Serializable {
    public Long groupId;
    public String groupName;
    public Integer pwdType;
    public String pwd;
    public String pwdTips;
    public boolean isOpenFingerprint;
    public boolean isOpenFace;
    public boolean isClosedFace;
    public boolean isClosedFingerprint;
    public String lockedPackageNames;
    public boolean isOpenLock;
    public long updateTime;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;

    /** The packages the group locks, comma-separated (lockedPackageNames). */
    public String getPackages() {
        return lockedPackageNames;
    }

    public void setPackages(String packages) {
        lockedPackageNames = packages;
    }
}
