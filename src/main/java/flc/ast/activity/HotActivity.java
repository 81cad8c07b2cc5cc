/*
 * Shows one of three paged resource catalogs, chosen by the static type field, in a list whose
 * items open their URL in a web view. initData loads the first page and sets the title. After
 * that, the refresh layout reloads from page 1 on pull-down and fetches the next page on pull-up.
 * Each loader requests ten items for a fixed tag. It replaces the adapter's data for page 1 and
 * appends it for later pages.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import csxm.sytv.sujhj.R;

import app.adapter.MovieAdapter;
import app.binding.HotBinding;

import flc.ast.BaseAc;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import callback.ResultCallback;

/**
 * The static type field is shared by every instance and is read in initData and on each refresh,
 * so a caller sets it before starting the screen, and it keeps that value for later openings.
 */
public class HotActivity extends BaseAc<HotBinding> {
    //0：热门；1：必看；其他：喜欢
    public static int type = 0;

    /**
     * 1-based page counter. Refresh resets it to 1 and load-more increments it; the loaders also
     * use it to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore; the indicators close after
     * this time, not when a response arrives.
     */
    private int refreshTime = 200;

    private MovieAdapter movieAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_hot;
    }

    @Override
    public void initData() {
        if (type == 0) {
            getHotData();
            mDataBinding.titleText.setText(getString(R.string.hot));
        } else if (type == 1) {
            getMustSeeData();
            // Only must-see switches the adapter to mode 2; hot and like leave its mode as it was.
            movieAdapter.mode = 2;
            mDataBinding.titleText.setText(getString(R.string.must_see));
        } else {
            getLikeData();
            mDataBinding.titleText.setText(getString(R.string.like));
        }

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // 同一个监听同时处理下拉刷新和上拉加载
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (type == 0) {
                    getHotData();
                } else if (type == 1) {
                    getMustSeeData();
                } else {
                    getLikeData();
                }
                // Called right after the request starts, so the header closes after refreshTime
                // whether or not data has come back.
                mDataBinding.refreshLayout.finishRefresh(refreshTime, true, Boolean.FALSE);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page counts from 1, the request's pages from 0.
                page++;
                // If the requested page fails or comes back empty, the loader adds nothing, yet
                // page stays advanced, so the next pull-up asks for the page after it.
                if (type == 0) {
                    getHotData();
                } else if (type == 1) {
                    getMustSeeData();
                } else {
                    getLikeData();
                }
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    private void getHotData() {
        String url = "https://catalog.example/api/tag/getTagResourceList/J8liiyz4Gba";
        // Example: page 3 requests index 2 with a size of 10. The callback reads page when the
        // response arrives, not when the request was sent.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page - 1, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // A failure or null or empty data changes nothing; a non-empty list replaces the
                // adapter's contents on page 1 and is appended on later pages.
                List list = (List) data;
                if (success) {
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            movieAdapter.setList(list);
                        } else {
                            movieAdapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    private void getLikeData() {
        String url = "https://catalog.example/api/tag/getTagResourceList/Zw5FZoTMuhf";
        // Same flow as getHotData, using the like tag.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page - 1, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List list = (List) data;
                if (success) {
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            movieAdapter.setList(list);
                        } else {
                            movieAdapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    private void getMustSeeData() {
        String url = "https://catalog.example/api/tag/getTagResourceList/NxauSMWeznu";
        // Same flow as getHotData, using the must-see tag.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page - 1, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List list = (List) data;
                if (success) {
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            movieAdapter.setList(list);
                        } else {
                            movieAdapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer5);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.hotList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        movieAdapter = new MovieAdapter();
        mDataBinding.hotList.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Items are cast to StkResBean, and the tapped item's URL opens in a web view titled with
        // its name.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }
}
