/*
 * Feeds the youth banner library. onCreateHolder builds each page as a bare ImageView in code, and
 * onBindView fills it from a BannerInfo, choosing between a network load and a bundled drawable.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.me.vo.BannerInfo;

import java.util.ArrayList;

import util.AdUtils;

/** The me tab's banner: one picture a page, the local image unless the banner has a photo url. */
public final class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerInfo, BannerAdapter.Holder> {
    public final Context context;

    /**
     * The ImageView is the whole item view, so the holder keeps no other reference.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public BannerAdapter(Context context, ArrayList<BannerInfo> banners) {
        super(banners);
        this.context = context;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The picture has no layout file around it, so it is sized to fill the page and cropped to
        // cover it.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindView(Holder holder, BannerInfo banner, int position, int size) {
        // Only a null photo falls back to photoLocal; an empty string still goes to loadImage.
        if (banner.photo == null) {
            holder.image.setImageResource(banner.photoLocal);
        } else {
            AdUtils.loadImage(holder.image, banner.photo);
        }
    }
}
