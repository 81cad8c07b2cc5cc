/*
 * A VideoView subclass with only the attribute constructor, which lets it be declared in an XML
 * layout.
 */
package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The conversion screen's preview player.
 */
public class MyVideoView extends VideoView {

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
