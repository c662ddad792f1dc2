/*
 * Holds one immutable journal entry for an operation, recording its type, medium id, source and
 * destination paths, folder ids before and after, state, timestamps, attempt count and error text.
 * Equality and hashing cover all thirteen instance fields, and toString prints every one of them.
 * The static stateNames list holds three state strings, and the constructor does not check state
 * against that list.
 */
package unnamed;

import java.util.List;

public final class VaultOperationJournal {
   // Names of the states a journal entry passes through
   public static final List stateNames;
   public final Long journalId;
   public final String opId;
   public final String opType;
   public final Long mediumId;
   public final String srcPath;
   public final String dstPath;
   public final Long folderIdBefore;
   public final Long folderIdAfter;
   public final String state;
   public final long createdAt;
   public final long updatedAt;
   public final int attempts;
   public final String errorMsg;

   public VaultOperationJournal(Long journalId, String opId, String opType, Long mediumId, String srcPath, String dstPath, Long folderIdBefore, Long folderIdAfter, String state, long createdAt, long updatedAt, int attempts, String errorMsg) {
      super();
      // opId, opType and state are the only required references: a null in any of them throws
      // NullPointerException before any field is assigned, and every other reference field may be
      // null.
      opId.getClass();
      opType.getClass();
      state.getClass();
      this.journalId = journalId;
      this.opId = opId;
      this.opType = opType;
      this.mediumId = mediumId;
      this.srcPath = srcPath;
      this.dstPath = dstPath;
      this.folderIdBefore = folderIdBefore;
      this.folderIdAfter = folderIdAfter;
      this.state = state;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.attempts = attempts;
      this.errorMsg = errorMsg;
   }

   @Override
   public final String toString() {
      // journalId is printed under the label id.
      StringBuilder builder = new StringBuilder("VaultOperationJournal(id=");
      builder.append(this.journalId);
      builder.append(", opId=");
      builder.append(this.opId);
      builder.append(", opType=");
      builder.append(this.opType);
      builder.append(", mediumId=");
      builder.append(this.mediumId);
      builder.append(", srcPath=");
      StringBuilderUtils.appendAll(builder, this.srcPath, ", dstPath=", this.dstPath, ", folderIdBefore=");
      builder.append(this.folderIdBefore);
      builder.append(", folderIdAfter=");
      builder.append(this.folderIdAfter);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=").append(this.updatedAt).append(", attempts=");
      return builder.append(this.attempts).append(", errorMsg=").append(this.errorMsg).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // A null journalId contributes 0, and the other nullable fields below do the same.
      int result = this.journalId == null ? 0 : this.journalId.hashCode();
      result = HashUtil.combine(HashUtil.combine(result * 31, 31, this.opId), 31, this.opType);
      // Each nullable field is added to the running result, which is then multiplied by 31, so the
      // order of the fields affects the hash.
      result = (result + (this.mediumId == null ? 0 : this.mediumId.hashCode())) * 31;
      result = (result + (this.srcPath == null ? 0 : this.srcPath.hashCode())) * 31;
      result = (result + (this.dstPath == null ? 0 : this.dstPath.hashCode())) * 31;
      result = (result + (this.folderIdBefore == null ? 0 : this.folderIdBefore.hashCode())) * 31;
      result = (result + (this.folderIdAfter == null ? 0 : this.folderIdAfter.hashCode())) * 31;
      result = HashUtil.combine(HashUtil.combine(HashUtil.combine(result, 31, this.state), 31, this.createdAt), 31, this.updatedAt);
      result = StringFormatter2.mixInt(this.attempts, result, 31);
      // errorMsg is added last, with no further multiplication.
      return result + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VaultOperationJournal)) {
         return false;
      } else {
         VaultOperationJournal journal = (VaultOperationJournal)other;
         // Objects.equals treats two nulls as equal and compares boxed Long values by value rather
         // than by identity.
         if (!java.util.Objects.equals(this.journalId, journal.journalId)) {
            return false;
         } else if (!java.util.Objects.equals(this.opId, journal.opId)) {
            return false;
         } else if (!java.util.Objects.equals(this.opType, journal.opType)) {
            return false;
         } else if (!java.util.Objects.equals(this.mediumId, journal.mediumId)) {
            return false;
         } else if (!java.util.Objects.equals(this.srcPath, journal.srcPath)) {
            return false;
         } else if (!java.util.Objects.equals(this.dstPath, journal.dstPath)) {
            return false;
         } else if (!java.util.Objects.equals(this.folderIdBefore, journal.folderIdBefore)) {
            return false;
         } else if (!java.util.Objects.equals(this.folderIdAfter, journal.folderIdAfter)) {
            return false;
         } else if (!java.util.Objects.equals(this.state, journal.state)) {
            return false;
         } else if (this.createdAt != journal.createdAt) {
            return false;
         } else if (this.updatedAt != journal.updatedAt) {
            return false;
         } else if (this.attempts != journal.attempts) {
            return false;
         } else {
            return java.util.Objects.equals(this.errorMsg, journal.errorMsg);
         }
      }
   }

   static {
      // Filled once at class initialisation with three names in a fixed order.
      stateNames = CollectionHelpers.listOf(new String[]{"PENDING", "IO_IN_PROGRESS", "IO_DONE"});
   }
}
