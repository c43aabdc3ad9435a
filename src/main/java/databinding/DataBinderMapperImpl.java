/*
 * Maps each layout resource id to its binding class, in a table built once when the class loads;
 * get answers the lookups.
 */
package databinding;

import android.util.SparseArray;

import vasg.hyh.bwh.R;

/** Which binding each data binding layout has, as the data binding build would generate it. */
public class DataBinderMapperImpl {
    /**
     * Keyed by the int layout id, so no keys are boxed. Each layout has one class, and a second
     * put with the same id would replace the first.
     */
    private static final SparseArray<Class<?>> BINDINGS = new SparseArray<>();

    static {
        // The pairs must match the layouts each screen inflates; for example, activity_home is
        // bound by HomeBinding, which HomeActivity uses.
        BINDINGS.put(R.layout.activity_pic_preview, PicPreviewBinding.class);
        BINDINGS.put(R.layout.activity_select_photo, SelectPhotoBinding.class);
        BINDINGS.put(R.layout.dialog_clear_style, ClearDialogBinding.class);
        BINDINGS.put(R.layout.dialog_edit_style, EditDialogBinding.class);
        BINDINGS.put(R.layout.dialog_filter_style, FilterDialogBinding.class);
        BINDINGS.put(R.layout.fragment_camera, FragmentCameraBinding.class);
        BINDINGS.put(R.layout.fragment_create, FragmentCreateBinding.class);
        BINDINGS.put(R.layout.fragment_format_detail_color_list, FragmentFormatDetailColorListBinding.class);
        BINDINGS.put(R.layout.fragment_format_detail_part_list, FragmentFormatDetailPartListBinding.class);
        BINDINGS.put(R.layout.fragment_template, FragmentTemplateBinding.class);
        BINDINGS.put(R.layout.item_rv_template_style, ItemTemplateBinding.class);
        BINDINGS.put(R.layout.item_rv_color_style, ColorStyleItemBinding.class);
        BINDINGS.put(R.layout.item_rv_create_style, CreateStyleItemBinding.class);
        BINDINGS.put(R.layout.item_filter, FilterItemBinding.class);
        BINDINGS.put(R.layout.item_rv_paint_style, PaintStyleItemBinding.class);
        BINDINGS.put(R.layout.item_rv_pic_sel_style, PicSelectItemBinding.class);
        BINDINGS.put(R.layout.item_rv_title_style, TitleStyleItemBinding.class);
        // Activity layouts follow the dialog, fragment and item layouts, and this order has no
        // effect on lookup.
        BINDINGS.put(R.layout.activity_home, HomeBinding.class);
        BINDINGS.put(R.layout.activity_cartoon_camera, CartoonCameraBinding.class);
        BINDINGS.put(R.layout.activity_img_to_cartoon, ImgToCartoonBinding.class);
        BINDINGS.put(R.layout.activity_record, RecordBinding.class);
        BINDINGS.put(R.layout.activity_paint, PaintBinding.class);
        BINDINGS.put(R.layout.activity_format_detail, FormatDetailBinding.class);
    }

    public static Class<?> get(int layoutId) {
        // Returns null for any layout that has no entry here.
        return BINDINGS.get(layoutId);
    }
}
