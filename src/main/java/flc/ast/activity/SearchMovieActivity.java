/*
 * Searches an online resource-set API for movieKey and lists the returned items; tapping one opens
 * its URL in a web view with its name as title. movieKey is static, so the last term prefills the
 * input and drives the first query when the screen opens. initData queries once, and the search
 * button stores the trimmed input in movieKey and queries again. Each reply replaces listShow and
 * switches between the list and the empty view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MovieAdapter;
import app.binding.SearchMovieBinding;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class SearchMovieActivity extends BaseAc<SearchMovieBinding> {

    public static String movieKey;
    private MovieAdapter movieAdapter;
    private List<StkResBean> listShow = new ArrayList<>();

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.searchInput.setText(movieKey);
        mDataBinding.movieList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        movieAdapter = new MovieAdapter();
        movieAdapter.mode = 1;
        mDataBinding.movieList.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        String allSetUrl = "http://api.example/api/tag/getTagResourceSetsList/YOUR_RESOURCE_ID";
        // The term goes in as the search argument; passing null or empty movieKey is left to
        // StkResApi.
        StkResApi.getTagResourceSetsList(null, allSetUrl, movieKey, null, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                // Cleared as each reply arrives, so two searches in flight do not add up.
                listShow.clear();
                StkResSetBean resSet = (StkResSetBean) result;
                if (success) {
                    if (resSet.articleList.size() > 0) {
                        listShow.addAll(resSet.articleList);
                    }
                }
                // A failed request or an empty article list leaves listShow empty, which hides the
                // list and shows noDataLayout.
                if (listShow.size() > 0) {
                    movieAdapter.setList(listShow);
                    mDataBinding.movieList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataLayout.setVisibility(View.GONE);
                } else {
                    mDataBinding.movieList.setVisibility(View.GONE);
                    mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMovieSearch) {
            movieKey = mDataBinding.searchInput.getText().toString().trim();
            getData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_movie;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items come from listShow, so each is cast to StkResBean; its URL and name become the
        // page and title of the web view.
        StkResBean recSetBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, recSetBean.getUrl(), recSetBean.getName());
    }
}
