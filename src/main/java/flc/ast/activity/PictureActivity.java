/*
 * Shows the device's images in a list and offers rename, share and delete for one image at a time.
 * getPermission asks for image and video access, and on grant getData loads images with
 * LocalMediaLoader and turns each one into a MediaFileItem row for fileAdapter. selPath, set when
 * a row's more icon is tapped, is the one piece of state that the share, rename and delete paths
 * all read. The dialogs are built once in initView and their buttons all go to onClickCallback,
 * which puts rename and delete behind all-files access on Android 11 and later.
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

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.MediaFileItem;
import app.adapter.MyFileAdapter;
import app.binding.ImageListBinding;
import media.LocalMediaLoader;
import util.DateFormatUtil;
import util.FileSizeUtil;
import util.FileTimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureActivity extends BaseAc<ImageListBinding> {

    /**
     * EditText inside the rename sheet; set in renameDialog, emptied whenever the sheet opens, and
     * read by renameFile.
     */
    private EditText dialogRename;
    private Dialog myDeleteDialog;
    private MyFileAdapter fileAdapter;
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    /**
     * Backing rows for the adapter; cleared at the top of getData so each load starts from
     * nothing.
     */
    private List<MediaFileItem> listShow = new ArrayList<>();
    /**
     * Path of the image whose more icon was tapped most recently; empty until the first tap, then
     * read by share, rename and delete.
     */
    private String selPath = "";

    /**
     * Looks up the content URI kept in the row whose path equals the argument. Every row is
     * checked, so with duplicate paths the last matching row decides.
     */
    private Uri getUri(String path) {
        String myUri = "";
        List<MediaFileItem> dataList = fileAdapter.getValidData();
        for (MediaFileItem item : dataList) {
            if (item.path.equals(path)) {
                myUri = item.uri;
            }
        }
        return Uri.parse(myUri);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the more icon was registered for child clicks, so this is the sole case. selPath is
        // set before the menu shows so that the menu's actions target this image.
        if (view.getId() == R.id.ivMyFileItemMore) {
            selPath = fileAdapter.getItem(position).path;
            myMoreDialog.show();
        }
    }

    /**
     * Creates the delete confirmation once. Because it is not cancelable, the back key and outside
     * taps do nothing; only cancel or confirm closes it.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 85% of the screen width, cut to an int: a 1440 px wide screen gives 1224.
        wlp.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(wlp);

        TextView tvDialogDeleteTitle = inflate.findViewById(R.id.tvDialogDeleteTitle);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvDialogDeleteRight);

        tvDialogDeleteTitle.setText(getString(R.string.del_title));
        tvDialogDeleteTip.setText(getString(R.string.del_tip));

        // Passing this routes both buttons into onClickCallback, where their ids pick the action.
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);

    }

    /**
     * Deletes the selected image's media entry via the ContentResolver, using the content URI that
     * getUri finds for selPath.
     */
    private void deleteFile() {
        myDeleteDialog.dismiss();
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The URI comes from the adapter's rows at the time this runs, so the selected
                // image must still be listed.
                Uri uri = getUri(selPath);
                mContext.getContentResolver().delete(uri, null, null);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // After a one-second delay, PictureDeleteCallback receives this activity through a
                // Handler made here.
                new Handler().postDelayed(new PictureDeleteCallback(PictureActivity.this), 1000);
            }
        });
    }

    /**
     * Rebuilds the rows from scratch on each call. It is package-visible and final.
     */
    final void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Images are queried here; the rows are built in accept.
                emitter.onNext(LocalMediaLoader.load(mContext, LocalMediaLoader.TYPE_IMAGE));
            }

            @Override
            public void accept(List<SelectMediaEntity> imageEntityList) {
                // Each image entity becomes one row: its media name, path and URI are copied, its
                // size is formatted by FileSizeUtil, and the last-modified time of its file is
                // shown as year, month and day with CJK unit characters.
                if (imageEntityList.size() > 0) {
                    for (SelectMediaEntity image : imageEntityList) {
                        listShow.add(new MediaFileItem(image.getMediaName(), image.getPath(), image.getUri(), FileSizeUtil.formatSize(image.getSize(), 3), DateFormatUtil.format(FileTimeUtil.getLastModified(image.getPath()), "yyyy年MM月dd日"), 0, false));
                    }
                }

                // A non-empty list fills the adapter and shows the list. An empty one hides it and
                // shows llNoData.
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
        // getData is reached only from onGranted, so the image list fills only after this
        // permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_all_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    /**
     * The bottom action menu, built once and cancelable, so dismissing it by back or outside tap
     * takes no action.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 90% of screen width, e.g. 1440 px gives 1296; with bottom gravity, y keeps a 50 px gap
        // above the bottom edge.
        wlp.width = (int) (dm.widthPixels * 0.9);
        wlp.y = 50;
        window.setAttributes(wlp);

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
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, new File(filePath).getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");

        // 插入图片到ContentProvider
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(filePath).getAbsolutePath())));
    }

    /**
     * Same bottom placement and width as the menu; the EditText is kept in dialogRename so
     * renameFile can read it later.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (dm.widthPixels * 0.9);
        wlp.y = 50;
        window.setAttributes(wlp);
        TextView tvDialogRenameRight = inflate.findViewById(R.id.tvDialogRenameRight);
        TextView tvDialogRenameCancel = inflate.findViewById(R.id.tvDialogRenameCancel);
        dialogRename = inflate.findViewById(R.id.etDialogRenameText);

        tvDialogRenameRight.setOnClickListener(this);
        tvDialogRenameCancel.setOnClickListener(this);
    }

    /**
     * Renames the image at selPath, keeping the old extension. Blank input shows a toast and
     * returns early, leaving the sheet open for another try.
     */
    private void renameFile() {
        String text = dialogRename.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.please_input_file_name);
            return;
        }
        myRenameDialog.dismiss();
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The extension is kept with its dot, e.g. "/p/a.jpg" gives ".jpg", so the new
                // name "b" becomes "b.jpg". A name with no extension gets none.
                String endStr = FileTimeUtil.getExtension(selPath);
                FileTimeUtil.rename(selPath, text + endStr);
                // The new path is the old parent plus the new name, so "/p/a.jpg" renamed to "b"
                // gives "/p/b.jpg"; only the name part is emitted.
                String newPath = new File(selPath).getParent() + File.separator + text + endStr;
                emitter.onNext(FileTimeUtil.getName(newPath));
            }

            @Override
            public void accept(String s) {
                // PictureRenameCallback runs 2000 ms later, double the delay after a delete.
                new Handler().postDelayed(new PictureRenameCallback(PictureActivity.this), 2000);
            }
        });

    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Rows are laid out vertically, and only the more icon is wired to onItemChildClick.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileAdapter = new MyFileAdapter();
        mDataBinding.rvList.setAdapter(fileAdapter);
        fileAdapter.addChildClickViewIds(R.id.ivMyFileItemMore);
        fileAdapter.setOnItemChildClickListener(this);

        // The dialogs must exist before any row or button is tapped, since their show and dismiss
        // calls elsewhere do not check for null.
        moreDialog();
        renameDialog();
        deleteDialog();
    }

    @Override
    public void initData() {
        // The list loads only through the permission flow started here.
        getPermission();
    }

    /**
     * Every dialog button comes here and is matched by id. Menu entries dismiss the menu first,
     * then open the delete or rename dialog or share the file directly.
     */
    @Override
    public void onClickCallback(View v) {
        Intent in = null;
        switch (v.getId()) {
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteRight:
                // From API 30, lacking all-files access sends the user to settings instead of
                // deleting. The confirmation stays visible because deleteFile, which dismisses it,
                // is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // First this app's own settings page is tried through a package: URI; an
                    // exception switches to the general screen, and both use request code 100.
                    try {
                        in = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        in.setData(uri);
                        startActivityForResult(in, 100);
                    } catch (Exception e) {
                        // Fall back to the general all-files access settings screen
                        in = new Intent();
                        in.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(in, 100);
                    }
                } else {
                    deleteFile();
                }
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.tvDialogMoreRename:
                myMoreDialog.dismiss();
                // Emptying the field on each open keeps an earlier entry from showing again.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                // The file path is passed straight to IntentUtil for sharing, without the access
                // check that delete and rename use.
                IntentUtil.shareFile(mContext, selPath);
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                // Rename is gated like delete: without access the sheet stays open, and the rename
                // happens on a later confirm once access is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    try {
                        in = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        in.setData(uri);
                        startActivityForResult(in, 100);
                    } catch (Exception e) {
                        // Fall back to the general all-files access settings screen
                        in = new Intent();
                        in.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(in, 100);
                    }
                } else {
                    renameFile();
                }
                break;
        }
    }
}
