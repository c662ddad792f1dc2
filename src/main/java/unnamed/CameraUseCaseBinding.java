package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/** Binds the intruder camera's use cases to its lifecycle through the process camera provider. */
public final class CameraUseCaseBinding {
    public final ProcessCameraProvider repository;

    public CameraUseCaseBinding(ProcessCameraProvider repository) {
        this.repository = repository;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        repository.unbindAll();
        return repository.bindToLifecycle(owner, selector, useCases);
    }
}
