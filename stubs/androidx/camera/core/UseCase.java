// Stand-in for CameraX's UseCase, which is not served here: a use case is active while it is bound
// to a lifecycle that is at least STARTED (see StandInCamera).
package androidx.camera.core;

public abstract class UseCase {

    private volatile boolean active;

    UseCase() {
    }

    final boolean isActive() {
        return active;
    }

    final void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            onActiveChanged(active);
        }
    }

    /** Called on the main thread when the use case starts or stops running. */
    void onActiveChanged(boolean active) {
    }
}
