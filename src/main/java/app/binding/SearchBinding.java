/*
 * Holds final, typed references to twelve views of one layout: an EditText, two event containers,
 * an ImageView, a Banner, four StkRecycleViews and three TextViews. A subclass supplies the views
 * through the constructor. After that, callers use these fields in place of view lookups.
 */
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

public abstract class SearchBinding extends ViewDataBinding {
  public final EditText etText;

  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ImageView ivMovieSearch;

  public final Banner homeBanner;

  public final StkRecycleView rvHotList;

  public final StkRecycleView rvLikeList;

  public final StkRecycleView rvMovieKindList;

  public final StkRecycleView rvMustSeeList;

  public final TextView tvHotAll;

  public final TextView tvLikeAll;

  public final TextView tvMustSeeAll;

  /**
   * Arguments are taken in this order and assigned straight to the fields of the same name. A
   * caller that swaps two StkRecycleViews or two TextViews still compiles, but binds those views
   * to the wrong fields.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView ivMovieSearch, Banner homeBanner, StkRecycleView rvHotList, StkRecycleView rvLikeList,
      StkRecycleView rvMovieKindList, StkRecycleView rvMustSeeList, TextView tvHotAll, TextView tvLikeAll,
      TextView tvMustSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivMovieSearch = ivMovieSearch;
    this.homeBanner = homeBanner;
    this.rvHotList = rvHotList;
    this.rvLikeList = rvLikeList;
    this.rvMovieKindList = rvMovieKindList;
    this.rvMustSeeList = rvMustSeeList;
    this.tvHotAll = tvHotAll;
    this.tvLikeAll = tvLikeAll;
    this.tvMustSeeAll = tvMustSeeAll;
  }
}
