package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for a search screen with a text field, a banner, four lists and three section
 * titles.
 */
public abstract class SearchBinding extends ViewDataBinding {
  public final EditText etText;

  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ImageView ivBack;

  public final Banner homeBanner;

  public final StkRecycleView rvFirst;

  public final StkRecycleView rvSecond;

  public final StkRecycleView rvThird;

  public final StkRecycleView rvFourth;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Twelve views are passed in this fixed order, which subclasses must follow exactly.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView ivBack, Banner homeBanner, StkRecycleView rvFirst, StkRecycleView rvSecond,
      StkRecycleView rvThird, StkRecycleView rvFourth, TextView tvFirst, TextView tvSecond,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.homeBanner = homeBanner;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.rvFourth = rvFourth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
