/*
 * Holds an immutable snapshot of an application session: execution info, two attribute lists, a
 * background flag, the current process details, the list of app processes and a UI orientation
 * number. toString, equals and hashCode cover the same seven fields, so two equal instances also
 * hash the same. Every reference field except execution may be null.
 */
package unnamed;

import java.util.List;

public final class AppSessionInfo extends ApplicationBase {
    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcess;
    public final List appProcesses;
    public final int uiOrientation;

    public AppSessionInfo(ExecutionInfo sessionBehavior, List customKeys, List uiStrings, Boolean isBackground, ProcessDetails currentProcDetails, List procDetails, int uiOrientationFlag) {
        this.execution = sessionBehavior;
        this.customAttributes = customKeys;
        this.internalKeys = uiStrings;
        this.background = isBackground;
        this.currentProcess = currentProcDetails;
        this.appProcesses = procDetails;
        this.uiOrientation = uiOrientationFlag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes).append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background).append(", currentProcessDetails=").append(this.currentProcess).append(", appProcessDetails=").append(this.appProcesses).append(", uiOrientation=");
        // The orientation is appended last by StringFormatter2.appendField, together with the
        // closing brace.
        return StringFormatter2.appendField(this.uiOrientation, "}", builder);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApplicationBase)) {
            return false;
        }
        AppSessionInfo other = (AppSessionInfo) o;
        // execution is compared with no null check, so it must be non-null on this instance.
        if (!this.execution.equals(other.execution)) {
            return false;
        }
        List list = this.customAttributes;
        // For each nullable field, two nulls count as equal, a null and a non-null differ, and
        // otherwise the field's own equals decides.
        if (list == null) {
            if (other.customAttributes != null) {
                return false;
            }
        } else if (!list.equals(other.customAttributes)) {
            return false;
        }
        List list2 = this.internalKeys;
        if (list2 == null) {
            if (other.internalKeys != null) {
                return false;
            }
        } else if (!list2.equals(other.internalKeys)) {
            return false;
        }
        Boolean background = this.background;
        if (background == null) {
            if (other.background != null) {
                return false;
            }
        } else if (!background.equals(other.background)) {
            return false;
        }
        ProcessDetails procDetails = this.currentProcess;
        if (procDetails == null) {
            if (other.currentProcess != null) {
                return false;
            }
        } else if (!procDetails.equals(other.currentProcess)) {
            return false;
        }
        List list3 = this.appProcesses;
        if (list3 == null) {
            if (other.appProcesses != null) {
                return false;
            }
        } else if (!list3.equals(other.appProcesses)) {
            return false;
        }
        // Orientation is a primitive, so plain == compares it.
        return this.uiOrientation == other.uiOrientation;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int intValue = this.execution.hashCode();
        List list = this.customAttributes;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // A null contributes 0, so a null list differs from an empty list, whose hash is 1. For
        // example, an execution hash of 0 gives (0 ^ 1000003) * 1000003 before the first list is
        // mixed in.
        int i = ((intValue ^ 1000003) * 1000003) ^ (list == null ? 0 : list.hashCode());
        List list2 = this.internalKeys;
        int hashCode = ((i * 1000003) ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        Boolean background = this.background;
        int hashCode2 = (hashCode ^ (background == null ? 0 : background.hashCode())) * 1000003;
        ProcessDetails procDetails = this.currentProcess;
        int hashCode3 = (hashCode2 ^ (procDetails == null ? 0 : procDetails.hashCode())) * 1000003;
        List list3 = this.appProcesses;
        // uiOrientation is XORed in last with no further multiply, so orientations 0 and 1 change
        // only the lowest bit of the result.
        return this.uiOrientation ^ ((hashCode3 ^ (list3 != null ? list3.hashCode() : 0)) * 1000003);
    }
}
