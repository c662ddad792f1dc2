package unnamed

import android.hardware.camera2.CameraCharacteristics

/** What is known of one camera: its characteristics. */
interface CameraConfigInfo {
    val characteristics: CameraCharacteristics
}
