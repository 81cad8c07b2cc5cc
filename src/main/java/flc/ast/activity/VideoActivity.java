/*
 * Lists the device's videos and lets the user share, rename or delete one through a chain of
 * dialogs. initView builds the list and all three dialogs once, and initData asks for media
 * permission before getData loads the videos off the main thread and either fills the adapter or
 * shows the empty view. Tapping an item's more icon stores its path in selPath, and the share,
 * rename and delete actions all read that field. Rename and delete run in the background through
 * RxUtil, and on Android 11 and later they run only once all-files access is held; each then hands
 * off to a task posted after a fixed delay.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MyFileAdapter;
import app.binding.VideoListBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.MediaFileItem;
import media.LocalMediaLoader;
import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileTimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoActivity extends BaseAc<VideoListBinding> {

    /**
     * Reused across loads, so getData clears it before adding; the adapter is given this same
     * list.
     */
    private List<MediaFileItem> listShow = new ArrayList<>();

    private MyFileAdapter fileAdapter;

    private Dialog myMoreDialog;

    private Dialog myDeleteDialog;

    private Dialog myRenameDialog;

    private EditText dialogRename;

    /**
     * Set when an item's more icon is tapped and read by share, rename and delete; it stays empty
     * until the first such tap.
     */
    private String selPath = "";

    /**
     * Scans every valid adapter item without breaking, so if two items share a path the last one's
     * uri wins; if none matches, the uri stays the initial empty string.
     */
    private Uri getUri(String path) {
        String uri = "";
        for (MediaFileItem myFileItem : fileAdapter.getValidData()) {
            if (myFileItem.path.equals(path)) {
                uri = myFileItem.uri;
            }
        }
        return Uri.parse(uri);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the more icon is registered as a child click view in initView, so any other id is
        // ignored here.
        int id = view.getId();
        if (id == R.id.ivMyFileItemMore) {
            selPath = fileAdapter.getItem(position).path;
            // The dialog was built in initView, so it must already exist by the time a list item
            // can be tapped.
            myMoreDialog.show();
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        // Not cancelable, so back or an outside tap cannot close it; only the cancel or confirm
        // view does.
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 85% of the screen, for example 1080 px wide gives (int) 918.0 = 918 px.
        params.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(params);
        final TextView tvTitle = inflate.findViewById(R.id.tvDialogDeleteTitle);
        final TextView tvTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        final TextView tvCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        final TextView tvRight = inflate.findViewById(R.id.tvDialogDeleteRight);

        tvTitle.setText(getString(R.string.del_title));
        tvTip.setText(getString(R.string.del_tip));
        // Both views report to this activity; their ids are matched in onClickCallback.
        tvCancel.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void deleteFile() {
        // The confirm dialog is closed before the progress dialog opens, so the two are not shown
        // together.
        myDeleteDialog.dismiss();
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Removes the media store entry found through the adapter's uri for selPath, not a
                // file opened by its path.
                mContext.getContentResolver().delete(getUri(selPath), null, null);
                // The emitted value is ignored; it only triggers accept on the result side.
                emitter.onNext("");
            }

            @Override
            public void accept(String str) {
                // The finish task runs one second after the delete returns, not straight away.
                new Handler().postDelayed(new DeleteFinishTask(VideoActivity.this), 1000);
            }
        });
    }

    final void getData() {
        // Cleared on the calling thread before the load starts, so a reload replaces the old rows
        // instead of appending to them.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs in doBackground, keeping the media query off the thread that later updates
                // views in accept.
                emitter.onNext(LocalMediaLoader.load(mContext, LocalMediaLoader.TYPE_VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity mediaEntity : selectMediaEntities) {
                        // Each entity becomes one row, with its byte size formatted by
                        // FileSizeUtil and the file's last-modified time formatted as a date.
                        listShow.add(new MediaFileItem(
                                mediaEntity.getMediaName(), mediaEntity.getPath(),
                                mediaEntity.getUri(),
                                FileSizeUtil.formatSize(mediaEntity.getSize(), 3),
                                DateFormatUtil.format(FileTimeUtil.getLastModified(mediaEntity.getPath()), "yyyy年MM月dd日"),
                                1, false
                        ));
                    }
                }

                // An empty result hides the list and shows the no-data layout; the adapter keeps
                // whatever it held before.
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

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_all_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Loading happens only in the granted callback; with no grant this screen
                        // leaves the list unfilled.
                        getData();
                    }
                }).request();
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        // Anchored at the bottom, where params.y = 50 lifts the window 50 px above the bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 90% of the screen width, for example 1080 px gives 972 px.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        final TextView tvRename = inflate.findViewById(R.id.tvDialogMoreRename);
        final TextView tvShare = inflate.findViewById(R.id.tvDialogMoreShare);
        final TextView tvDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        final TextView tvCancel = inflate.findViewById(R.id.tvDialogMoreCancel);

        tvRename.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void refreshData(String filePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, new File(filePath).getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + new File(filePath).getAbsolutePath())));
    }

    private void renameDialog() {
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
        final TextView tvRight = inflate.findViewById(R.id.tvDialogRenameRight);
        final TextView tvCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        // Kept in a field because renameFile reads the typed name from it, and onClickCallback
        // clears it before each showing.
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);
        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void renameFile() {
        final String name = dialogRename.getText().toString();
        // An empty name shows a toast and returns while the rename dialog stays open, so the user
        // can type again.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        // Closed only after the name passes the check, and before the background work starts.
        myRenameDialog.dismiss();
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Takes the extension with its dot, such as ".mp4" from "/x/a.mp4", so the new
                // name keeps the old extension; a name with none gets none.
                String extension = FileTimeUtil.getExtension(selPath);
                FileTimeUtil.rename(selPath, name + extension);
                // The renamed file's name; accept ignores the value.
                emitter.onNext(name + extension);
            }

            @Override
            public void accept(String str) {
                // The finish task is posted two seconds after the rename returns.
                new Handler().postDelayed(new RenameFinishTask(VideoActivity.this), 2000);
            }
        });
    }

    @Override
    public void initData() {
        // The first load is gated on the permission request, not started directly.
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A vertical, non-reversed linear list.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileAdapter = new MyFileAdapter();
        mDataBinding.rvList.setAdapter(fileAdapter);
        // Registering the more icon is what routes its taps to onItemChildClick; other views in
        // the row raise no child click.
        fileAdapter.addChildClickViewIds(R.id.ivMyFileItemMore);
        fileAdapter.setOnItemChildClickListener(this);
        // All three dialogs are built once here and then reused; each later show or dismiss
        // assumes they exist.
        moreDialog();
        renameDialog();
        deleteDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.tvDialogDeleteRight) {
            // On Android 11 and later, delete runs only when all-files access is held; otherwise
            // this tap opens the settings page with request code 100 and deletes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // Ask for all-files access, falling back to the general settings page
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The first intent targets this app's own package in the settings screen.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 100);
                    }
                } else {
                    deleteFile();
                }
            } else {
                deleteFile();
            }
        } else if (id == R.id.tvDialogMoreCancel) {
            myMoreDialog.dismiss();
        } else if (id == R.id.tvDialogMoreDelete) {
            // Moves from the more dialog to the delete confirmation, keeping selPath as set by the
            // item tap.
            myMoreDialog.dismiss();
            myDeleteDialog.show();
        } else if (id == R.id.tvDialogMoreRename) {
            myMoreDialog.dismiss();
            // Clears any name left over from an earlier rename before the dialog reappears.
            dialogRename.setText("");
            myRenameDialog.show();
        } else if (id == R.id.tvDialogMoreShare) {
            myMoreDialog.dismiss();
            // Shares by the stored file path rather than by content uri.
            IntentUtil.shareFile(mContext, selPath);
        } else if (id == R.id.tvDialogRenameCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogRenameRight) {
            // Uses the same gate as delete: without all-files access on Android 11 and later, this
            // tap opens settings and leaves the file with its old name.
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
        }
    }

    @Override
    public int onCreate() {
        // Supplies the layout resource for this screen instead of a lifecycle result.
        return R.layout.activity_video;
    }
}
