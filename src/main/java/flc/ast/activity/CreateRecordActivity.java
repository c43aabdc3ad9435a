/*
 * Shows one folder under the app's internal data through an adapter. Subclasses swap the folder
 * and the adapter via folder() and newAdapter(), and initData reloads the list after each delete.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.List;

import app.ui.adapter.TemplateStyleAdapter;
import databinding.RecordBinding;
import flc.ast.BaseAc;
import flc.ast.dialog.ClearDialog;
import flc.ast.dialog.EditDialog;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import vasg.hyh.bwh.R;

/** The saved works, newest first; a tap offers share, download and delete. */
public class CreateRecordActivity extends BaseAc<RecordBinding> {

    /**
     * Created in initView, which BaseAc runs before initData fills it.
     */
    protected BaseQuickAdapter<File, ?> mAdapter;

    protected String folder() {
        return "cameraFolder";
    }

    protected BaseQuickAdapter<File, ?> newAdapter() {
        return new TemplateStyleAdapter();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mAdapter = newAdapter();
        mAdapter.setOnItemClickListener(this);
        // Uses two columns only for TemplateStyleAdapter; any other adapter a subclass returns
        // gets a single column.
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(this, mAdapter instanceof TemplateStyleAdapter ? 2 : 1));
        mDataBinding.rvRecord.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The comparator puts b before a, so a larger lastModified sorts first.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppDataPath() + "/" + folder(),
                (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mAdapter.setList(files);
        // An empty folder shows the empty text, and the text is hidden again once files exist.
        mDataBinding.tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // Only ivBack uses this activity as its listener, so every click here means back.
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The path is read at tap time and captured by the dialog callbacks below.
        String path = mAdapter.getItem(position).getPath();
        EditDialog dialog = new EditDialog(this);
        dialog.setListener(new EditDialog.EditListener() {
            @Override
            public void onDelete() {
                ClearDialog clearDialog = new ClearDialog(mContext);
                clearDialog.title = getString(R.string.delete_text);
                clearDialog.desc = getString(R.string.sure_del_this_record);
                // Deleting waits for the confirm dialog; then initData reloads and re-sorts the
                // list and updates the empty text.
                clearDialog.setListener(() -> {
                    FileUtils.delete(path);
                    initData();
                });
                clearDialog.show();
            }

            @Override
            public void onDownload() {
                FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                ToastUtils.showShort(R.string.save_success_to_folder);
            }

            @Override
            public void onShare() {
                IntentUtil.shareFile(mContext, path);
            }
        });
        dialog.show();
    }
}
