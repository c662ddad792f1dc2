package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Background work on the vault home's folder list, run in the FolderViewModel's scope. Kind 1
 * writes each folder's number of loaded files to the folder table where the stored count differs.
 */
public final class FolderListJob implements Function2 {
    public final List folders;
    public final Continuation completion;
    public final byte kind;

    public FolderListJob(List folders, Continuation completion, byte kind) {
        this.folders = folders;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        for (Object entry : this.folders.toArray()) {
            FileGroup group = (FileGroup) entry;
            if (group.files != null && group.mediaCount != group.size()) {
                VaultFolders.updateFolderCount(Long.valueOf(group.id), group.size());
            }
        }
        return Unit.INSTANCE;
    }
}
