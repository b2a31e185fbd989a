// Stand-in for the VideoLayout library view: a plain FrameLayout that plays nothing.
package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoLayout extends FrameLayout {
    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
