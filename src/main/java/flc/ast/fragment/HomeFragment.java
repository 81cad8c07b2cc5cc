/*
 * Builds the home tab. A banner's pages open the video, picture and music cast screens, buttons
 * open receiver search, URL play, format conversion, local play and the full history, and a list
 * shows the saved play records. Banner pictures and their target screens are paired by index
 * across two parallel arrays. onResume, not initData, refreshes the connected receiver's name from
 * CastState and reloads the records from RecordRepository, so changes made on other screens appear
 * on return.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ImageBannerAdapter;
import app.adapter.RecordAdapter;
import app.binding.HomeBinding;

import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import common.CastState;

import csxm.sytv.sujhj.R;

import flc.ast.activity.AllRecordActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PlayUriActivity;
import flc.ast.activity.ProMusicActivity;
import flc.ast.activity.ProSelVideoActivity;
import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.bean.RecordBean;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import storage.RecordRepository;

/**
 * The home tab: the cast entries, the receiver, the play and convert shortcuts and the recent
 * records.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {
    /**
     * The banner's pictures and the screen each one opens.
     */
    private static final List<Integer> BANNER = Arrays.asList(R.drawable.home_cast_video, R.drawable.home_cast_picture,
            R.drawable.home_cast_music);
    /**
     * Indexed by banner position, so it must keep the same length and order as BANNER. A page with
     * no matching entry here would throw ArrayIndexOutOfBoundsException when clicked.
     */
    private static final Class<?>[] BANNER_SCREENS = {ProSelVideoActivity.class, SelPictureActivity.class, ProMusicActivity.class};
    /**
     * Created once with the fragment and refilled on every onResume.
     */
    private final RecordAdapter recordAdapter = new RecordAdapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // The banner adapter receives only the drawable ids; clicks are mapped to screens
        // separately below.
        mDataBinding.homeBanner.setAdapter(new ImageBannerAdapter(BANNER));
        mDataBinding.homeBanner.setIndicator(new CircleIndicator(mContext));
        mDataBinding.homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position is the page index, so page 1 (the picture banner) opens
                // SelPictureActivity.
                startActivity(BANNER_SCREENS[position]);
            }
        });
        mDataBinding.ivProConn.setOnClickListener(this);
        mDataBinding.ivPlayUri.setOnClickListener(this);
        mDataBinding.ivPlayFormat.setOnClickListener(this);
        mDataBinding.ivPlayLocal.setOnClickListener(this);
        mDataBinding.tvAllRecord.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
    }

    /**
     * Left empty because all data loading happens in onResume.
     */
    @Override
    public void initData() {
    }

    /**
     * The receiver and the records may have changed on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Shows an empty name while no receiver is connected.
        mDataBinding.tvProName.setText(CastState.isConnected ? CastState.connectedName : "");
        List<RecordBean> records = RecordRepository.getRecords();
        // getRecords returns null when no file exists or when reading fails. Null and an empty
        // list both count as having no records.
        boolean none = records == null || records.isEmpty();
        recordAdapter.setList(records);
        // Exactly one of the list and the no-data layout is visible at a time.
        mDataBinding.rvRecordList.setVisibility(none ? View.GONE : View.VISIBLE);
        mDataBinding.llPlayRecordNoData.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // One click callback serves all five buttons and dispatches on the view id.
        int id = v.getId();
        if (id == R.id.ivProConn) {
            startActivity(SearchDeviceActivity.class);
        } else if (id == R.id.ivPlayUri) {
            startActivity(PlayUriActivity.class);
        } else if (id == R.id.ivPlayFormat) {
            startActivity(SelVideoActivity.class);
        } else if (id == R.id.ivPlayLocal) {
            startActivity(PlayLocalActivity.class);
        } else if (id == R.id.tvAllRecord) {
            startActivity(AllRecordActivity.class);
        }
    }
}
