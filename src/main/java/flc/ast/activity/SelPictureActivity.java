/*
 * initData empties the shared picks, asks for storage access and, once access is granted, loads
 * the device's images on a background task into a three-column grid. It shows the empty text when
 * no images come back. A tap on an unpicked image marks it and appends a numbered pick. A tap on a
 * picked image, or on the cross of a strip item, goes through unpick, which drops the pick,
 * unmarks matching grid items and renumbers the rest. showPicks then refreshes the grid, the strip
 * and the count, and start copies the pick paths, in order, for the next screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelPicAdapter;
import app.adapter.SelPicShowAdapter;
import app.binding.SelectPictureBinding;
import media.LocalMediaLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.SelPicShowBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks pictures to cast: the grid numbers each pick in pick order, the bottom strip shows the
 * picks, and start hands them to {@link ProPictureActivity}.
 */
public class SelPictureActivity extends BaseAc<SelectPictureBinding> {
    /**
     * The picks in pick order; the grid adapter reads each pick's number from here.
     */
    public static List<SelPicShowBean> listBottom = new ArrayList<>();
    /**
     * Rows are SelectMediaEntity items whose checked flag marks the picked images.
     */
    private SelPicAdapter picAdapter;
    /**
     * Shows listBottom itself, so its positions are indexes into listBottom.
     */
    private SelPicShowAdapter showAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.startButton.setOnClickListener(this);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPicAdapter();
        mDataBinding.pictureList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        mDataBinding.pictureShowList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        showAdapter = new SelPicShowAdapter();
        mDataBinding.pictureShowList.setAdapter(showAdapter);
        // Only the cross on a strip item is registered, so onItemChildClick hears nothing else.
        showAdapter.addChildClickViewIds(R.id.ivSelPicShowItemCha);
        showAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // listBottom is static and outlives the screen; clearing it here keeps an earlier visit's
        // picks out.
        listBottom.clear();
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean alwaysDenied) {
                        // On denial only a toast shows; the grid stays empty and the empty text is
                        // left as it is.
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(LocalMediaLoader.load(getApplicationContext(), LocalMediaLoader.TYPE_IMAGE));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                picAdapter.setList(list);
                mDataBinding.noDataText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = picAdapter.getItem(position);
        // A picked image is found by its path in listBottom and unpicked, and the return skips the
        // add below.
        if (item.isChecked()) {
            for (int i = 0; i < listBottom.size(); i++) {
                if (listBottom.get(i).getPath().equals(item.getPath())) {
                    unpick(i);
                    return;
                }
            }
        }
        item.setChecked(true);
        // The new pick's number is the count after adding it: with two picks already, the third
        // gets 3.
        listBottom.add(new SelPicShowBean(item.getPath(), listBottom.size() + 1, true));
        showPicks();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivSelPicShowItemCha) {
            // position counts within the strip, which is set from listBottom, so it is the pick's
            // index there.
            unpick(position);
        }
    }

    /**
     * Drops the pick at the index and renumbers the later ones.
     */
    private void unpick(int index) {
        // With picks A=1, B=2 and C=3, unpick(1) removes B and renumbers C to 2.
        String path = listBottom.remove(index).getPath();
        // Every grid item with the removed path is unmarked, not just the first one.
        for (SelectMediaEntity entity : picAdapter.getData()) {
            if (entity.getPath().equals(path)) {
                entity.setChecked(false);
            }
        }
        for (int i = 0; i < listBottom.size(); i++) {
            listBottom.get(i).setNum(i + 1);
        }
        showPicks();
    }

    private void showPicks() {
        // The whole grid is redrawn because removing a pick can change the numbers shown on other
        // items.
        picAdapter.notifyDataSetChanged();
        showAdapter.setList(listBottom);
        mDataBinding.selectedNumText.setText(String.valueOf(listBottom.size()));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelPicStart) {
            if (listBottom.isEmpty()) {
                ToastUtils.showShort(R.string.please_sel_picture);
                return;
            }
            // Cleared first so that ProPictureActivity gets only this selection, in pick order.
            ProPictureActivity.listPath.clear();
            for (SelPicShowBean bean : listBottom) {
                ProPictureActivity.listPath.add(bean.getPath());
            }
            startActivity(ProPictureActivity.class);
        }
    }
}
