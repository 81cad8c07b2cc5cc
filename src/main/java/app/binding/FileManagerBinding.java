/*
 * Holds final, typed references to the views of one inflated layout: an EditText, a
 * StkEvent5Container, five ImageViews, a ProgressBar and three TextViews. FileManagerBindingImpl
 * finds each view by ID and passes it to the constructor. From then on, callers reach the views
 * through these fields instead of looking them up, and the references never change for the life of
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class FileManagerBinding extends ViewDataBinding {
  public final EditText etFileName;

  public final StkEvent5Container event5Container;

  public final ImageView ivFileSearch;

  public final ImageView ivMusic;

  public final ImageView ivPicture;

  public final ImageView ivVideo;

  public final ImageView ivWord;

  public final ProgressBar pbUsed;

  public final TextView tvAll;

  public final TextView tvUsed;

  public final TextView tvUsedPercent;

  /**
   * Arguments must arrive in this exact order, because each is assigned straight to the field of
   * the same name. FileManagerBindingImpl passes its slots in the same order, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFileName, StkEvent5Container event5Container, ImageView ivFileSearch,
      ImageView ivMusic, ImageView ivPicture, ImageView ivVideo, ImageView ivWord,
      ProgressBar pbUsed, TextView tvAll, TextView tvUsed, TextView tvUsedPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFileName = etFileName;
    this.event5Container = event5Container;
    this.ivFileSearch = ivFileSearch;
    this.ivMusic = ivMusic;
    this.ivPicture = ivPicture;
    this.ivVideo = ivVideo;
    this.ivWord = ivWord;
    this.pbUsed = pbUsed;
    this.tvAll = tvAll;
    this.tvUsed = tvUsed;
    this.tvUsedPercent = tvUsedPercent;
  }
}
