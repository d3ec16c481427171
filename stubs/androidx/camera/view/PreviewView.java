// Stand-in for CameraX's PreviewView, which is not served here: shows the stand-in camera's frame
// (androidx.camera.core.StandInCamera) filling the view, centred and cropped, as FILL_CENTER does.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;
import androidx.camera.core.StandInCamera;

public final class PreviewView extends FrameLayout {

    private final ImageView frameView;

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        // Shows a single still frame and ignores the request; CameraX supplies the request a
        // Surface.
        return request -> frameView.setImageBitmap(StandInCamera.currentFrame());
    }
}
