// Left out of the build: blocks of InitRunnable that read private members of CameraX (camera-control internals); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/InitRunnable.java; not compiled.
// case 13
            case 13: {
                // Applies the session configuration on the camera thread and completes with its id.
                CameraSessionController controller = (CameraSessionController) first;
                ((CompleterFutureHolder) second).set(Long.valueOf(controller.updateSessionConfigSynchronous()));
                return;
            }
