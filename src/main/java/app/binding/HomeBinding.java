/*
 * Holds final, typed references to eleven views of one inflated layout: two event containers, a
 * Banner, four ImageViews, a StkLinearLayout, a StkRecycleView and two TextViews. HomeBindingImpl
 * locates each view by ID and passes it to the constructor. After that, callers use these fields
 * in place of view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class HomeBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final Banner homeBanner;

  public final ImageView ivPlayFormat;

  public final ImageView ivPlayLocal;

  public final ImageView ivPlayUri;

  public final ImageView ivProConn;

  public final StkLinearLayout llPlayRecordNoData;

  public final StkRecycleView rvRecordList;

  public final TextView tvAllRecord;

  public final TextView tvProName;

  /**
   * Parameter order is fixed, and HomeBindingImpl passes its slots in this order. Reordering the
   * parameters would place a view in the wrong field, or fail the cast in the subclass.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, Banner homeBanner,
      ImageView ivPlayFormat, ImageView ivPlayLocal, ImageView ivPlayUri, ImageView ivProConn,
      StkLinearLayout llPlayRecordNoData, StkRecycleView rvRecordList, TextView tvAllRecord,
      TextView tvProName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.homeBanner = homeBanner;
    this.ivPlayFormat = ivPlayFormat;
    this.ivPlayLocal = ivPlayLocal;
    this.ivPlayUri = ivPlayUri;
    this.ivProConn = ivProConn;
    this.llPlayRecordNoData = llPlayRecordNoData;
    this.rvRecordList = rvRecordList;
    this.tvAllRecord = tvAllRecord;
    this.tvProName = tvProName;
  }
}
