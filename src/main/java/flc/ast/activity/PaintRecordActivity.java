/*
 * Supplies the saved-works screen with paintFolder, the folder PaintActivity saves boards into,
 * and PaintStyleAdapter for each saved file's row.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;

import app.ui.adapter.PaintStyleAdapter;

/** The saved paintings, in the saved works' screen. */
public class PaintRecordActivity extends CreateRecordActivity {

    @Override
    protected String folder() {
        return "paintFolder";
    }

    @Override
    protected BaseQuickAdapter<File, ?> newAdapter() {
        return new PaintStyleAdapter();
    }
}
