// Left out of the build: blocks of TaskRunnable9 that use names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/TaskRunnable9.java; not compiled.
// case 8 (HomeActivity.handlePermissionDialog, declared nowhere; no project code constructs kind 8)
                ((HomeActivity) this.target).handlePermissionDialog((ApplyPermissionDialog) this.payload);
