/*
 * Lists the device's local images, videos, audio and documents, filters them by a typed name, and
 * offers rename, share and delete for one chosen item through three dialogs built once in
 * initView. Loading starts only once the media permission is granted: getData and three loaders
 * run one after another, and each appends to listAll before starting the next. The last loader
 * hides the progress dialog and calls searchFile. selPath is set when an item's more button is
 * tapped and is the target of every later rename, share or delete; rename and delete both end with
 * a delayed full reload through getData.
 */
package flc.ast.activity;

import android.app.Dialog;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MyFileAdapter;
import app.binding.SearchFileBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import media.LocalMediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bean.MediaFileItem;
import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileTimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SearchFileActivity extends BaseAc<SearchFileBinding> {

    /**
     * Built once in initView and reused; onClickCallback only shows and dismisses them, so
     * initView must run before any click.
     */
    private Dialog myMoreDialog, myRenameDialog, myDeleteDialog;
    private EditText dialogRename;
    /**
     * Static, so the last term outlives this screen and prefills searchInput the next time
     * initView runs; null or empty means no filter.
     */
    public static String searchName;
    /**
     * listAll holds everything loaded, in the order images, videos, audio, documents; listShow
     * holds the filtered subset and is cleared and refilled on each search.
     */
    private List<MediaFileItem> listAll = new ArrayList<>();
    private List<MediaFileItem> listShow = new ArrayList<>();
    private MyFileAdapter fileAdapter;
    /**
     * Path of the item whose more button was tapped last; it stays empty until the first tap.
     */
    private String selPath = "";


    /**
     * Matches the path exactly against the adapter's current items; if several match, the last one
     * wins, and with no match the uri string stays empty.
     */
    private Uri getUri(String path) {
        String uri = "";
        for (MediaFileItem item : fileAdapter.getValidData()) {
            if (item.path.equals(path)) {
                uri = item.uri;
            }
        }
        return Uri.parse(uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in onClickCallback when opening the all-files-access
        // settings page; on return, the pending rename goes ahead only if that access is now
        // granted.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {//是否有所有文件访问权限
                    renameFile();
                } else {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }
        }
    }

    /**
     * An empty searchName shows every loaded file. Otherwise it shows the files whose name
     * contains it, matched case-sensitively. noDataLayout is the empty-state view and fileList is
     * the list; exactly one of them is visible.
     */
    private void searchFile() {
        if (TextUtils.isEmpty(searchName)) {
            fileAdapter.setList(listAll);
        } else {
            listShow.clear();
            for (MediaFileItem listBean : listAll) {
                if (listBean.name.contains(searchName)) {
                    listShow.add(listBean);
                }
            }
            fileAdapter.setList(listShow);
        }
        // Counts the same list that was just given to the adapter, so the empty view appears
        // exactly when the adapter has no rows.
        if ((TextUtils.isEmpty(searchName) ? listAll : listShow).size() > 0) {
            mDataBinding.noDataLayout.setVisibility(View.GONE);
            mDataBinding.fileList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            mDataBinding.fileList.setVisibility(View.GONE);
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // This is the only child view registered in initView; the path is stored before the dialog
        // shows so that rename, share and delete act on this row.
        if (view.getId() == R.id.ivMyFileItemMore) {
            selPath = fileAdapter.getItem(position).path;
            myMoreDialog.show();
        }
    }

    private void deleteDialog() {
        // Confirmation dialog that back or an outside touch cannot cancel, 85% of screen width
        // (for example 918 px on a 1080 px screen); both buttons go to onClickCallback.
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(params);
        TextView tvDialogDeleteTitle = inflate.findViewById(R.id.tvDialogDeleteTitle);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvDialogDeleteRight);
        tvDialogDeleteTitle.setText(getString(R.string.del_title));
        tvDialogDeleteTip.setText(getString(R.string.del_tip));
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Deletes through the content resolver by the item's URI on a background thread; the emitted
     * empty string only signals completion, after which a 1 s delay precedes dismissing progress
     * and reloading.
     */
    private void deleteFile() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                mContext.getContentResolver().delete(getUri(selPath), null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String path) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getData();
                    }
                }, 1000);
            }
        });
    }

    // Loads images, then videos, audio and documents one after another
    final void getData() {
        // Cleared first so that a reload after rename or delete does not duplicate entries; the
        // loading dialog shown next stays up until loadDocuments finishes.
        listAll.clear();
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(LocalMediaLoader.load(mContext, LocalMediaLoader.TYPE_IMAGE));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    for (SelectMediaEntity mediaEntity : list) {
                        // The sixth argument tags the kind: 0 here, 1 for videos, 2 for audio, 3
                        // for documents. Dates use the year-month-day pattern with Chinese unit
                        // characters, while documents use yyyy/MM/dd.
                        listAll.add(new MediaFileItem(mediaEntity.getMediaName(), mediaEntity.getPath(), mediaEntity.getUri(), FileSizeUtil.formatSize(mediaEntity.getSize(), 3), DateFormatUtil.format(FileTimeUtil.getLastModified(mediaEntity.getPath()), "yyyy年MM月dd日"), 0, false));
                    }
                }
                // Starting the next query from accept means it runs only after this batch is
                // appended, which keeps listAll in kind order.
                loadVideos();
            }
        });
    }

    private void loadVideos() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(LocalMediaLoader.load(mContext, LocalMediaLoader.TYPE_VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    for (SelectMediaEntity mediaEntity : list) {
                        listAll.add(new MediaFileItem(mediaEntity.getMediaName(), mediaEntity.getPath(), mediaEntity.getUri(), FileSizeUtil.formatSize(mediaEntity.getSize(), 3), DateFormatUtil.format(FileTimeUtil.getLastModified(mediaEntity.getPath()), "yyyy年MM月dd日"), 1, false));
                    }
                }
                loadAudio();
            }
        });

    }

    private void loadAudio() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioList) {
                // A null audio list adds nothing but still moves on to documents, so the chain
                // always reaches its end here.
                if (audioList != null) {
                    for (AudioBean mediaEntity : audioList) {
                        listAll.add(new MediaFileItem(mediaEntity.getName(), mediaEntity.getPath(), mediaEntity.getUri(), FileSizeUtil.formatSize(mediaEntity.getSize(), 3), DateFormatUtil.format(FileTimeUtil.getLastModified(mediaEntity.getPath()), "yyyy年MM月dd日"), 2, false));
                    }
                }
                loadDocuments();
            }
        });

    }

    private void loadDocuments() {
        // Only these MIME types, old and Office Open XML formats alike, are listed as documents.
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
        mimeTypes.add("application/pdf");
        mimeTypes.add("text/plain");

        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }

            @Override
            public void accept(List<MediaInfo> list) {
                if (list.size() > 0) {
                    for (MediaInfo mediaEntity : list) {
                        listAll.add(new MediaFileItem(mediaEntity.getName(), mediaEntity.getPath(), mediaEntity.getUri(), FileSizeUtil.formatSize(mediaEntity.getSize(), 3), DateFormatUtil.format(FileTimeUtil.getLastModified(mediaEntity.getPath()), "yyyy/MM/dd"), 3, false));
                    }
                    Log.e("TAG", "accept: ");
                }
                // Only at the end of the chain is the loading dialog dismissed and the current
                // search term applied to the full list.
                dismissDialog();
                searchFile();
            }
        });

    }

    private void getPermission() {
        // getData runs only from onGranted; if the permission is refused, nothing loads and the
        // list stays as the layout leaves it.
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                .reqPermissionDesc(getString(R.string.get_all_storage_permission)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SearchFileActivity.this.getData();
                    }
                }).request();
    }

    private void moreDialog() {
        // Cancelable action dialog anchored to the bottom, 90% of screen width and raised 50 px
        // from the bottom edge; its four options are handled in onClickCallback.
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        TextView tvDialogMoreRename = inflate.findViewById(R.id.tvDialogMoreRename);
        TextView tvDialogMoreShare = inflate.findViewById(R.id.tvDialogMoreShare);
        TextView tvDialogMoreDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = inflate.findViewById(R.id.tvDialogMoreCancel);
        tvDialogMoreRename.setOnClickListener(this);
        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    private void refreshData(String filePath) {
        //更新图库
        ContentValues values = new ContentValues();
        // Registers the path in the media store under the MIME type of its extension, then
        // broadcasts a scan request for the same file.
        values.put(MediaStore.Images.Media.DATA, new File(filePath).getAbsolutePath());
        String extension = FileUtils.getFileExtension(filePath).toLowerCase(Locale.ROOT);
        values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        // The time is stored as a string of milliseconds since the epoch.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(filePath).getAbsolutePath()));
        sendBroadcast(intent);
    }

    private void renameDialog() {
        // Same size and placement as the more dialog; the EditText is kept in dialogRename so that
        // renameFile can read the typed name.
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        TextView dialogRenameRight = inflate.findViewById(R.id.tvDialogRenameRight);
        TextView dialogRenameCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        dialogRenameRight.setOnClickListener(this);
        dialogRenameCancel.setOnClickListener(this);
    }

    /**
     * An empty name shows a toast and keeps the rename dialog open. Otherwise the file is renamed
     * in the background and the new path goes to refreshData. After 2 s the progress dialog closes
     * and everything reloads.
     */
    private void renameFile() {
        String inputName = dialogRename.getText().toString();
        if (TextUtils.isEmpty(inputName)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        myRenameDialog.dismiss();
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The extension keeps its dot, for example ".mp4", and is appended to the new
                // name; a name without one stays without.
                String extension = FileTimeUtil.getExtension(selPath);
                FileTimeUtil.rename(selPath, inputName + extension);
                // Built from the same name passed to rename, for example /sdcard/Movies/a.mp4 with
                // input b gives /sdcard/Movies/b.mp4.
                String newPath = new File(selPath).getParent() + File.separator + inputName + extension;
                emitter.onNext(newPath);
            }

            @Override
            public void accept(String path) {
                refreshData(path);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getData();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.searchInput.setText(searchName);
        // Vertical list whose adapter rows expose only the more button as a clickable child.
        mDataBinding.fileList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new MyFileAdapter();
        mDataBinding.fileList.setAdapter(fileAdapter);
        fileAdapter.addChildClickViewIds(R.id.ivMyFileItemMore);
        fileAdapter.setOnItemChildClickListener(this);
        moreDialog();
        renameDialog();
        deleteDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_file;
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Takes the trimmed input as the new static term and filters listAll locally, without
        // querying the device again.
        if (id == R.id.ivFileSearch) {
            searchName = mDataBinding.searchInput.getText().toString().trim();
            searchFile();
        } else if (id == (R.id.tvDialogMoreCancel)) {
            myMoreDialog.dismiss();
        } else if (id == (R.id.tvDialogMoreRename)) {
            myMoreDialog.dismiss();
            dialogRename.setText("");
            myRenameDialog.show();
        } else if (id == (R.id.tvDialogMoreShare)) {
            myMoreDialog.dismiss();
            IntentUtil.shareFile(mContext, selPath);
        } else if (id == R.id.tvDialogMoreDelete) {
            myMoreDialog.dismiss();
            myDeleteDialog.show();
        } else if (id == (R.id.tvDialogRenameCancel)) {
            myRenameDialog.dismiss();
        } else if (id == (R.id.tvDialogRenameRight)) {
            // On Android 11 and later, renaming here requires all-files access. If it is missing,
            // the settings page for this package opens, or the general access list if that intent
            // throws. The rename then resumes in onActivityResult. Older versions rename at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 100);
                    }
                } else {
                    renameFile();
                }
            } else {
                renameFile();
            }
        } else if (id == (R.id.tvDialogDeleteCancel)) {
            myDeleteDialog.dismiss();
        } else if (id == (R.id.tvDialogDeleteRight)) {
            // The delete starts before the dialog closes; it reads selPath on the background
            // thread, so selPath must not change meanwhile.
            deleteFile();
            myDeleteDialog.dismiss();
        }
    }
}
