/*
 * Builds a movie home page from four remote resource lists. One list becomes a horizontal row of
 * kind tabs that drives a banner; the other three fill three-column grids. The network callbacks
 * fill adapters created in initView, so they rely on initView having run before any result
 * arrives. Tapping a tab moves the highlight, tracked in oldPosition, and rebuilds the banner from
 * that tab's resources; tapping a grid item opens its URL in a web view. The "all" links and the
 * search button start other activities and pass their parameters through static fields.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HotAdapter;
import app.adapter.MovieBannerAdapter;
import app.adapter.MovieKindAdapter;
import app.binding.SearchBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import csxm.sytv.sujhj.R;

import flc.ast.activity.HotActivity;
import flc.ast.activity.SearchMovieActivity;
import flc.ast.bean.MyBannerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class MovieFragment extends BaseNoModelFragment<SearchBinding> {

    /**
     * Index of the highlighted kind tab. It starts at 0 to match the tab that is highlighted when
     * the tab data first loads.
     */
    private int oldPosition = 0;
    private MovieKindAdapter movieKindAdapter;
    private HotAdapter hotAdapter, mustSeeAdapter, likeAdapter;

    private void getBannerData() {
        StkResApi.getChildTagAndResource(null, "http://api.example/api/tag/getChildTagAndResource/NrJyYkOSGKM",
            StkResApi.createParamMap(0, 10), false, new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    // The cast is unchecked. Elements are used as the kind adapter's item type,
                    // whose getDataList yields StkResBean.
                    List result = (List) data;
                    if (success && result != null) {
                        if (!result.isEmpty()) {
                            // The list is reversed in place before display, so the last tag
                            // received becomes the first tab.
                            Collections.reverse(result);
                            movieKindAdapter.setList(result);
                            // Tab 0 is marked selected to agree with oldPosition's initial value,
                            // and notifyItemChanged redraws only that row.
                            movieKindAdapter.getItem(0).setSelected(true);
                            movieKindAdapter.notifyItemChanged(0);

                            // Each resource becomes a banner entry built from its thumbnail URL
                            // and name; a tab with no resources gives an empty banner.
                            List<MyBannerBean> bannerBeans = new ArrayList<>();
                            for (StkResBean child : movieKindAdapter.getItem(0).getDataList()) {
                                bannerBeans.add(new MyBannerBean(child.getThumbUrl(), child.getName()));
                            }
                            MovieBannerAdapter bannerAdapter = new MovieBannerAdapter(bannerBeans, mContext);
                            // Setting a new adapter replaces all banner pages at once. The
                            // indicator colours are set again after each replacement, here and in
                            // onItemClickCallback.
                            mDataBinding.homeBanner.setAdapter(bannerAdapter, true);
                            mDataBinding.homeBanner.setIndicatorSelectedColor(Color.parseColor("#FFB999FE"));
                            mDataBinding.homeBanner.setIndicatorNormalColor(Color.parseColor("#1A081935"));
                        }
                    }
                }
            });
    }

    /**
     * Fills the hot grid. On failure, or with null or empty data, the grid keeps its previous
     * contents.
     */
    private void getHotData() {
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/J8liiyz4Gba",
            StkResApi.createParamMap(0, 3), false, new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    List result = (List) data;
                    if (success && result != null) {
                        if (!result.isEmpty()) {
                            hotAdapter.setList(result);
                        }
                    }
                }
            });
    }

    /**
     * Same pattern as getHotData, for the like grid.
     */
    private void getLikeData() {
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/Zw5FZoTMuhf",
            StkResApi.createParamMap(0, 3), false, new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    List result = (List) data;
                    if (success && result != null) {
                        if (!result.isEmpty()) {
                            likeAdapter.setList(result);
                        }
                    }
                }
            });
    }

    /**
     * Same pattern as getHotData, for the must-see grid.
     */
    private void getMustSeeData() {
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/NxauSMWeznu",
            StkResApi.createParamMap(0, 3), false, new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    List result = (List) data;
                    if (success && result != null) {
                        if (!result.isEmpty()) {
                            mustSeeAdapter.setList(result);
                        }
                    }
                }
            });
    }

    @Override
    public void initData() {
        // The four requests start one after another without waiting. Their callbacks may arrive in
        // any order, and each one fills only its own adapter.
        getBannerData();
        getHotData();
        getMustSeeData();
        getLikeData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.event5Container);
        mDataBinding.homeBanner.setBannerGalleryEffect(30, 10);
        mDataBinding.homeBanner.isAutoLoop(true);
        mDataBinding.homeBanner.setIndicator(new CircleIndicator(getActivity()));
        mDataBinding.homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        mDataBinding.rvMovieKindList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        movieKindAdapter = new MovieKindAdapter();
        mDataBinding.rvMovieKindList.setAdapter(movieKindAdapter);
        // All four adapters send item clicks to this fragment, and onItemClickCallback tells them
        // apart by reference.
        movieKindAdapter.setOnItemClickListener(this);

        mDataBinding.rvHotList.setLayoutManager(new GridLayoutManager(mContext, 3));
        hotAdapter = new HotAdapter();
        mDataBinding.rvHotList.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(this);

        mDataBinding.rvMustSeeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The must-see and like grids reuse the HotAdapter class with separate instances, so their
        // lists stay independent.
        mustSeeAdapter = new HotAdapter();
        mDataBinding.rvMustSeeList.setAdapter(mustSeeAdapter);
        mustSeeAdapter.setOnItemClickListener(this);

        mDataBinding.rvLikeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        likeAdapter = new HotAdapter();
        mDataBinding.rvLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);

        mDataBinding.ivMovieSearch.setOnClickListener(this);
        mDataBinding.tvHotAll.setOnClickListener(this);
        mDataBinding.tvLikeAll.setOnClickListener(this);
        mDataBinding.tvMustSeeAll.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reference comparison picks out the tab row; every other adapter here is a resource grid.
        if (adapter == movieKindAdapter) {
            // The old highlight is cleared before the new one is set. If the user taps the already
            // selected tab, the same row is cleared and then set again, so it stays selected.
            movieKindAdapter.getItem(oldPosition).setSelected(false);
            movieKindAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            movieKindAdapter.getItem(position).setSelected(true);
            movieKindAdapter.notifyItemChanged(position);

            // Rebuilds the banner the same way getBannerData does, from the tapped tab's
            // resources.
            List<MyBannerBean> bannerBeans = new ArrayList<>();
            for (StkResBean child : movieKindAdapter.getItem(position).getDataList()) {
                bannerBeans.add(new MyBannerBean(child.getThumbUrl(), child.getName()));
            }
            MovieBannerAdapter bannerAdapter = new MovieBannerAdapter(bannerBeans, mContext);
            mDataBinding.homeBanner.setAdapter(bannerAdapter, true);
            mDataBinding.homeBanner.setIndicatorSelectedColor(Color.parseColor("#FFB999FE"));
            mDataBinding.homeBanner.setIndicatorNormalColor(Color.parseColor("#1A081935"));
        } else {
            // Grid items are StkResBean; the resource's URL and name open in the web view
            // activity.
            StkResBean stkResBean = (StkResBean) adapter.getItem(position);
            BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
        }
    }

    @Override
    public void onClickCallback(View v) {
        Class cls = null;
        switch (v.getId()) {
            // HotActivity.type is set for each link: hot 0, must-see 1, like 2. It is a static
            // field, so it must be assigned before startActivity.
            case R.id.tvHotAll:
                HotActivity.type = 0;
                cls = HotActivity.class;
                break;
            case R.id.tvLikeAll:
                HotActivity.type = 2;
                cls = HotActivity.class;
                break;
            case R.id.tvMustSeeAll:
                HotActivity.type = 1;
                cls = HotActivity.class;
                break;
            case R.id.ivMovieSearch:
                // Search text is trimmed, and an empty result shows a toast and starts nothing.
                // Otherwise the key is passed through a static field on SearchMovieActivity.
                String key = mDataBinding.etText.getText().toString().trim();
                if (key.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_search));
                    return;
                }
                SearchMovieActivity.movieKey = key;
                cls = SearchMovieActivity.class;
                break;
            default:
                break;
        }
        // A null class means the view id matched no case, so no activity is started.
        if (cls != null) {
            startActivity(cls);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }
}
