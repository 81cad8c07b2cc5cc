/*
 * A screen that lists saved play records from RecordRepository and can wipe them all. initData
 * copies the stored list into listShow and switches between the list with its clear button and an
 * empty-state layout. initView wires up the list and builds the confirmation dialog once.
 * Confirming in the dialog saves an empty list to the repository and reruns initData, so the
 * screen switches to its empty state.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import csxm.sytv.sujhj.R;

import app.adapter.RecordAdapter;
import app.binding.PlayRecordBinding;

import storage.RecordRepository;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AllRecordActivity extends BaseAc<PlayRecordBinding> {

    /**
     * Working copy shown by the adapter; it is emptied and persisted when the user confirms
     * clearing.
     */
    private List<RecordBean> listShow = new ArrayList<>();

    private RecordAdapter recordAdapter = new RecordAdapter();

    /**
     * Built once in initView and reused for every clear request.
     */
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_all_record;
    }

    @Override
    public void initData() {
        // Clearing first keeps repeated calls, such as the one after deletion, from duplicating
        // rows; a null or empty store takes the empty-state branch.
        listShow.clear();
        List<RecordBean> listTemp = RecordRepository.getRecords();
        if (listTemp != null && listTemp.size() > 0) {
            listShow.addAll(listTemp);
            recordAdapter.setList(listShow);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.noDataLayout.setVisibility(View.GONE);
            mDataBinding.clearButton.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.clearButton.setVisibility(View.GONE);
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);

        deleteDialog();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        // Not cancelable, so a back press or an outside tap cannot close it; only its two buttons
        // dismiss it.
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans 85% of the screen width; on a 1080 px wide screen that is 918 px.
        params.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(params);

        TextView tvDialogDeleteCancel = view.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = view.findViewById(R.id.tvDialogDeleteRight);
        // Both buttons report to this activity's onClickCallback, which tells them apart by view
        // id.
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPlayRecordClear) {
            myDeleteDialog.show();
        } else if (view.getId() == R.id.tvDialogDeleteRight) {
            // Clears the list in memory, persists the empty list, then reloads so the view shows
            // the empty state before the dialog closes.
            listShow.clear();
            RecordRepository.saveRecords(listShow);
            initData();
            myDeleteDialog.dismiss();
        } else if (view.getId() == R.id.tvDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        }
    }
}
