/*
 * Builds an avatar image from one chosen part per part type, tinted per colour type, and redraws
 * it whenever a part or colour changes. start stores the first parts in a static field that
 * initData copies into mParts, so start must run before the screen is created. The title strip
 * lists part types, then colour types, and a tap swaps the list fragment below. setAvatarPart and
 * setColor update the two maps and call draw, which keeps the composed bitmap in mAvatar for
 * saving as a PNG.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.cartoonavatarmaker.lib.core.AvatarColorType;
import com.stark.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.stark.cartoonavatarmaker.lib.core.AvatarPartType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ui.adapter.TitleStyleAdapter;
import databinding.FormatDetailBinding;
import flc.ast.BaseAc;
import flc.ast.fragment.FormatDetailColorListFragment;
import flc.ast.fragment.FormatDetailPartListFragment;
import vasg.hyh.bwh.R;

/**
 * The avatar editor: the avatar drawn from its parts, layer on layer, each tinted by its colour;
 * the titles switch the list below between the parts and the colours of one type.
 */
public class FormatDetailActivity extends BaseAc<FormatDetailBinding> {

    /**
     * Side in pixels of the square canvas that every layer is scaled to before compositing.
     */
    private static final int SIZE = 256;
    /**
     * Enum order is both the title order and the drawing order, so later types are painted over
     * earlier ones.
     */
    private static final AvatarPartType[] PART_TYPES = AvatarPartType.values();
    /**
     * Hand-off from start to initData; it holds the caller's map itself, not a copy.
     */
    private static Map<AvatarPartType, AvatarPartBean> sPart;
    /**
     * Current part per type; a missing or null entry means that layer is not drawn.
     */
    private final Map<AvatarPartType, AvatarPartBean> mParts = new EnumMap<>(AvatarPartType.class);
    /**
     * Tint per colour type; an absent type reads as 0, which draw treats as no tint.
     */
    private final Map<AvatarColorType, Integer> mColors = new EnumMap<>(AvatarColorType.class);
    private TitleStyleAdapter mTitleAdapter;
    private Bitmap mAvatar;

    public static void start(Context context, Map<AvatarPartType, AvatarPartBean> part) {
        sPart = part;
        context.startActivity(new Intent(context, FormatDetailActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        List<String> titles = new ArrayList<>();
        for (AvatarPartType type : PART_TYPES) titles.add(type.name());
        // Colour titles follow the part titles, so a title's position minus PART_TYPES.length
        // gives its colour type index.
        for (AvatarColorType type : AvatarColorType.values()) titles.add(type.name() + " colour");
        mTitleAdapter = new TitleStyleAdapter();
        mTitleAdapter.setList(titles);
        mTitleAdapter.setOnItemClickListener(this);
        mDataBinding.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTitle.setAdapter(mTitleAdapter);
    }

    @Override
    public void initData() {
        // Requires start to have set sPart, since putAll of a null map throws.
        mParts.putAll(sPart);
        // Selects the first title so the first part type's list shows before any tap; view is null
        // because no row was touched.
        onItemClickCallback(mTitleAdapter, null, 0);
        draw();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mTitleAdapter.selectedPosition = position;
        mTitleAdapter.notifyDataSetChanged();
        // Example: with five part types, position 6 opens the colour list for colour type index 1.
        Fragment fragment = position < PART_TYPES.length
                ? FormatDetailPartListFragment.newInstance(PART_TYPES[position])
                : FormatDetailColorListFragment.newInstance(AvatarColorType.values()[position - PART_TYPES.length]);
        // commitNow attaches the new list at once instead of on a later loop pass, replacing
        // whatever list was in flList.
        getSupportFragmentManager().beginTransaction().replace(R.id.flList, fragment).commitNow();
    }

    public void setAvatarPart(AvatarPartType type, AvatarPartBean part) {
        mParts.put(type, part);
        // Every change recomposites all layers from scratch rather than patching one layer.
        draw();
    }

    public void setColor(AvatarColorType type, int color) {
        mColors.put(type, color);
        draw();
    }

    private void draw() {
        // out starts all zero, a fully transparent canvas; px is reused for each layer's pixels.
        int[] out = new int[SIZE * SIZE], px = new int[SIZE * SIZE];
        for (AvatarPartType type : PART_TYPES) {
            Bitmap layer = load(type, mParts.get(type));
            // Layers with no part, no image path or an unreadable image are skipped, leaving the
            // canvas below unchanged.
            if (layer == null) continue;
            Bitmap.createScaledBitmap(layer, SIZE, SIZE, true).getPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);
            int tint = 0;
            // If several colour types list this part type, the last one in enum order wins.
            for (AvatarColorType colorType : AvatarColorType.values()) {
                if (Arrays.asList(colorType.parts).contains(type)) tint = mColors.getOrDefault(colorType, 0);
            }
            for (int i = 0; i < px.length; i++) {
                // With a tint, each pixel keeps its own alpha but takes the tint's RGB, so the
                // part's shape is recoloured flat.
                int s = tint == 0 ? px[i] : px[i] & 0xFF000000 | tint & 0xFFFFFF, d = out[i];
                // Source-over blending on unpremultiplied values, where da is the destination
                // alpha still showing through. Example: sa 128 over da 255 gives da = 255*127/255
                // = 127 and oa = 255, and each channel becomes (s*128 + d*127)/255.
                int sa = s >>> 24, da = (d >>> 24) * (255 - sa) / 255, oa = sa + da, o = oa << 24;
                // When both pixels are fully transparent oa is 0, so the loop is skipped, which
                // avoids dividing by zero, and the pixel stays 0.
                for (int shift = 0; oa > 0 && shift < 24; shift += 8) {
                    o |= ((s >> shift & 255) * sa + (d >> shift & 255) * da) / oa << shift;
                }
                out[i] = o;
            }
        }
        // A new bitmap is built on every draw and replaces the previous mAvatar.
        mAvatar = Bitmap.createBitmap(out, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        mDataBinding.ivAvatar.setImageBitmap(mAvatar);
    }

    /** A part's image: bodies are drawables by name, the others assets or picked files. */
    private Bitmap load(AvatarPartType type, AvatarPartBean part) {
        // A body part also needs a non-empty image URI, because this check runs first.
        if (part == null || TextUtils.isEmpty(part.getImgUri())) return null;
        if (type == AvatarPartType.body) {
            return BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(part.getImgNameWithNoExtension(), "drawable", getPackageName()));
        }
        String uri = part.getImgUri();
        // URIs with the asset prefix are opened from assets by the rest of the path; any other URI
        // goes through the content resolver.
        try (InputStream in = uri.startsWith(AvatarDataProvider.ASSET_URI)
                ? getAssets().open(uri.substring(AvatarDataProvider.ASSET_URI.length()))
                : getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            onBackPressed();
        } else {
            // The file name is the current time in milliseconds, so each save adds a new file to
            // the app's internal cameraFolder.
            ImageUtils.save(mAvatar, PathUtils.getInternalAppDataPath() + "/cameraFolder/" + System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG);
            ToastUtils.showShort(R.string.save_success_to_folder);
        }
    }
}
