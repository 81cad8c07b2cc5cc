/*
 * Lists office, PDF and plain-text documents found by MediaLoader, filters them by a row of kind
 * chips, and lets the user rename, share or delete one. initView wires the file list and builds
 * the three dialogs once. initData fills the kind row and asks for all-files storage access; only
 * a grant starts the first getData load. Tapping an item's more icon stores its path in selPath,
 * which the rename, share and delete actions read afterwards. Chip taps change searchKind1 and
 * searchKind2 and reload. File work runs in RxUtil's doBackground, with follow-up steps in accept.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.WordListBinding;

import com.blankj.utilcode.util.ToastUtils;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.bean.MyWordKindBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bean.MediaFileItem;

import app.adapter.MyFileAdapter;
import app.adapter.WordKindAdapter;

import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileTimeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WordActivity extends BaseAc<WordListBinding> {
    private MyFileAdapter fileAdapter;
    private WordKindAdapter kindAdapter;
    /**
     * Holds the filtered items of the latest load; getData clears and refills it, and this same
     * list is the one handed to fileAdapter.
     */
    private List<MediaFileItem> listShow = new ArrayList<>();
    /**
     * Path of the item whose more icon was tapped last; the rename, share and delete actions all
     * act on it.
     */
    private String selPath = "";
    /**
     * Suffixes of the selected kind chip; a document is shown when its name contains either one,
     * ignoring case. Both start empty, matching the first chip, which is created selected.
     */
    private String searchKind1 = "";
    private String searchKind2 = "";

    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private Dialog myDeleteDialog;
    private EditText dialogRename;

    /**
     * Index of the currently selected chip, kept so the next tap can clear its flag; it starts at
     * 0 because the first chip is created selected.
     */
    private int oldPosition = 0;

    /**
     * Finds the content URI stored for a path among the adapter's valid items; if several items
     * share the path, the last one wins.
     */
    private Uri getUri(String path) {
        String imageUri = "";
        for (MediaFileItem mediaFileItem : fileAdapter.getValidData()) {
            if (mediaFileItem.path.equals(path)) {
                imageUri = mediaFileItem.uri;
            }
        }
        return Uri.parse(imageUri);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,View view,int position) {
        if (view.getId()==R.id.ivMyFileItemMore){
            selPath = fileAdapter.getItem(position).path;
            myMoreDialog.show();
        }
    }

    //删除文件弹窗
    private void deleteDialog() {
        // Built once and reused. It is not cancelable, so only its cancel or confirm button closes
        // it. Width is 85% of the screen, e.g. 918 px on a 1080 px display.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(false);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (0.85 * displayMetrics.widthPixels);
        dialogWindow.setAttributes(lp);

        TextView tvTitle = inflate.findViewById(R.id.tvDialogDeleteTitle);
        TextView tvTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvRight = inflate.findViewById(R.id.tvDialogDeleteRight);

        tvTitle.setText(getString(R.string.del_title));
        tvTip.setText(getString(R.string.del_tip));
        // This activity handles both buttons, and onClickCallback tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    //删除文件
    private void deleteFile() {
        // Closes the confirm dialog and shows a progress dialog before the background delete. The
        // URI comes from getUri, so selPath must still match an item in the adapter.
        myDeleteDialog.dismiss();
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>(){
            public void doBackground(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter){
                // Deletes through the content resolver by URI rather than by file path.
                mContext.getContentResolver().delete(getUri(selPath), null, null);
                // The emitted value only signals completion.
                emitter.onNext("");
            }

            public void accept(String str){
                // The finish step runs one second after the delete returns, on this activity.
                new Handler().postDelayed(new DeleteFinishRunnable(WordActivity.this), 1000);
            }
        });
    }

    //获取全部文档
    final void getData() {
        // Both the old and the Office Open XML formats are loaded, so each kind matches both suffixes.
        List<String> docTypes = new ArrayList<>();
        docTypes.add("application/msword");
        docTypes.add("application/vnd.ms-excel");
        docTypes.add("application/vnd.ms-powerpoint");
        docTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        docTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        docTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
        docTypes.add("application/pdf");
        docTypes.add("text/plain");
        // MediaLoader.loadDoc runs in doBackground; filtering and the view updates happen in
        // accept.
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>(){
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter){
                emitter.onNext(MediaLoader.loadDoc(docTypes));
            }

            public void accept(List<MediaInfo> documents){
                // Cleared as each load answers, so a second load begun before the first finishes
                // does not add into the same list twice.
                listShow.clear();
                if (documents.size() > 0) {
                    for (MediaInfo mediaInfo : documents) {
                        // Matching is a case-insensitive substring test on the name, not a suffix
                        // test. For the Word chip, "Plan.DOCX" passes because ".DOC" is in
                        // "PLAN.DOCX", and "notes.doc.txt" would pass too. For the all chip both
                        // suffixes are empty, and contains of an empty string is true, so every
                        // document passes.
                        if (mediaInfo.getName().toUpperCase(Locale.ROOT).contains(searchKind1.toUpperCase(Locale.ROOT)) ||
                                mediaInfo.getName().toUpperCase(Locale.ROOT).contains(searchKind2.toUpperCase(Locale.ROOT))
                        ) {
                            // Size and date are formatted once per item here. The date is
                            // year/month/day with slashes, taken from the file's last-modified
                            // time.
                            listShow.add(new MediaFileItem(mediaInfo.getName(),
                                    mediaInfo.getPath(),
                                    mediaInfo.getUri(),
                                    FileSizeUtil.formatSize(mediaInfo.getSize(), 3),
                                    DateFormatUtil.format(FileTimeUtil.getLastModified(mediaInfo.getPath()), "yyyy/MM/dd"),
                                    3,
                                    false));
                        }
                    }
                }

                // With no matches, the recycler is hidden and the empty view is shown. The adapter
                // is not updated in that branch and keeps its earlier items.
                if (listShow.size() > 0) {
                    fileAdapter.setList(listShow);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.llNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //文件读写权限
    private void getPermission() {
        // Only the grant callback loads data; if access is refused, nothing is loaded and the list
        // stays as it was.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_all_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    public void onGranted(){
                        getData();
                    }
                })
                .request();
    }

    //更多处理弹窗
    private void moreDialog() {
        // Bottom action sheet that can be cancelled by back or an outside tap. It is 90% of the
        // screen wide and lifted 50 px off the bottom edge, e.g. 972 px wide on a 1080 px display.
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window dialogWindow = myMoreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (0.9 * displayMetrics.widthPixels);
        lp.y = 50;
        dialogWindow.setAttributes(lp);

        TextView tvRename = inflate.findViewById(R.id.tvDialogMoreRename);
        TextView tvShare = inflate.findViewById(R.id.tvDialogMoreShare);
        TextView tvDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogMoreCancel);
        tvRename.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    //刷新媒体库
    private void refreshData(String mSavePath) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Images.ImageColumns.DATA, new File(mSavePath).getAbsolutePath());
        localContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        localContentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + new File(mSavePath).getAbsolutePath())));
    }

    //重命名弹窗
    private void renameDialog() {
        // Uses the same sheet geometry as the more dialog. The EditText is kept in dialogRename so
        // renameFile can read it and the rename action can clear it.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (0.9 * displayMetrics.widthPixels);
        lp.y = 50;
        dialogWindow.setAttributes(lp);

        TextView tvRight = inflate.findViewById(R.id.tvDialogRenameRight);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    //重命名
    private void renameFile() {
        // An empty name shows a toast and returns with the dialog still open; otherwise the dialog
        // closes and a progress dialog appears.
        String renameStr = dialogRename.getText().toString();
        if (TextUtils.isEmpty(renameStr)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        myRenameDialog.dismiss();
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>(){
            public void doBackground(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter){
                // Keeps the old extension, including its dot, so "a/b.docx" renamed to "x"
                // becomes "x.docx"; a name with no extension gets none.
                String begin = FileTimeUtil.getExtension(selPath);
                FileTimeUtil.rename(selPath, renameStr + begin);
                // Emits the renamed file's name; the value is not read by accept.
                emitter.onNext(renameStr + begin);
            }

            public void accept(String str){
                // The finish step is posted two seconds after accept runs.
                new Handler().postDelayed(new RenameFinishRunnable(WordActivity.this), 2000);
            }
        });
    }

    @Override
    public void initData() {
        // Each kind carries a label, two suffixes to look for in names and a selected flag. The
        // pdf and txt kinds repeat one suffix twice. The all entry has empty suffixes and starts
        // selected, matching oldPosition 0.
        List<MyWordKindBean> list = new ArrayList<>();
        list.add(new MyWordKindBean("全部","","",true));
        list.add(new MyWordKindBean("Word",".doc",".docx",false));
        list.add(new MyWordKindBean("Excel",".xls",".xlsx",false));
        list.add(new MyWordKindBean("ppt",".ppt",".pptx",false));
        list.add(new MyWordKindBean("pdf",".pdf",".pdf",false));
        list.add(new MyWordKindBean("txt",".txt",".txt",false));

        mDataBinding.rvKindList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        kindAdapter = new WordKindAdapter();
        mDataBinding.rvKindList.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(this);
        kindAdapter.setList(list);

        // Documents load only after this storage request is granted.
        getPermission();

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                onBackPressed();
            }
        });

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        fileAdapter = new MyFileAdapter();
        mDataBinding.rvList.setAdapter(fileAdapter);
        // Registers the more icon so that taps on it reach onItemChildClick rather than an item
        // click.
        fileAdapter.addChildClickViewIds(R.id.ivMyFileItemMore);
        fileAdapter.setOnItemChildClickListener(this);

        // The three dialogs are created once here and are only shown or dismissed later.
        moreDialog();
        renameDialog();
        deleteDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old chip and marks the new one, refreshing just those two rows. Tapping the
        // selected chip again clears and re-sets the same item, then reloads.
        kindAdapter.getItem(oldPosition).setSelect(false);
        kindAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        kindAdapter.getItem(position).setSelect(true);
        kindAdapter.notifyItemChanged(position);

        // Copies the chip's suffixes into the filter fields before getData, which reads them in
        // accept.
        searchKind1 = kindAdapter.getItem(position).getKind1();
        searchKind2 = kindAdapter.getItem(position).getKind2();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteRight:
                // On Android 11 and later without all-files access, confirming opens this
                // package's all-files settings page with request code 100 instead of deleting. If
                // that launch throws, the general all-files settings page opens without package
                // data. The dialog closes and nothing is deleted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 100);
                    }
                    myDeleteDialog.dismiss();
                    return;
                }
                deleteFile();
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvDialogMoreRename:
                myMoreDialog.dismiss();
                // Clears the previous entry so each rename starts from an empty field.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                // Shares by file path, not by content URI.
                IntentUtil.shareFile(mContext, selPath);
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                // Same access check as delete, but here the rename dialog stays open, so the user
                // can confirm again after returning from settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 100);
                    }
                    return;
                }
                renameFile();
                break;
            default:
        }
    }
}
