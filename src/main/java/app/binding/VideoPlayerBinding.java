/*
 * Holds the single StandardGSYVideoPlayer view of one layout as a final field, set once through
 * the constructor by VideoPlayerBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer player;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
