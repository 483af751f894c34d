package com.dalvivia;

import android.databinding.DataBindingComponent;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * The data-binding component TtlApplication installs as the default. Its adapters load the images
 * the binding classes bind, with Glide.
 */
public class AppComponent implements DataBindingComponent {

    private final BitmapAdapter bitmapAdapter = new BitmapAdapter();
    private final CircleImageAdapter circleImageAdapter = new CircleImageAdapter();
    private final ImageAdapter imageAdapter = new ImageAdapter();
    private final ImageResAdapter imageResAdapter = new ImageResAdapter();
    private final NormalCircleImageAdapter normalCircleImageAdapter = new NormalCircleImageAdapter();
    private final NormalImageAdapter normalImageAdapter = new NormalImageAdapter();

    @Override
    public BitmapAdapter getBitmapAdapter() {
        return bitmapAdapter;
    }

    @Override
    public CircleImageAdapter getCircleImageAdapter() {
        return circleImageAdapter;
    }

    @Override
    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    @Override
    public ImageResAdapter getImageResAdapter() {
        return imageResAdapter;
    }

    @Override
    public NormalCircleImageAdapter getNormalCircleImageAdapter() {
        return normalCircleImageAdapter;
    }

    @Override
    public NormalImageAdapter getNormalImageAdapter() {
        return normalImageAdapter;
    }

    /**
     * Shows errorRes when the load fails or there is nothing to load; 0 means no error image.
     */
    private static <M> DrawableRequestBuilder<M> withError(DrawableRequestBuilder<M> request, int errorRes) {
        return errorRes == 0 ? request : request.error(errorRes);
    }

    /**
     * An image from a URL.
     */
    public static class NormalImageAdapter {
        public void setImageUrl(ImageView view, String url) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    /**
     * An image from a drawable or mipmap resource.
     */
    public static class ImageResAdapter {
        public void setImageUrl(ImageView view, int resId, int errorRes) {
            withError(Glide.with(view.getContext()).load(resId), errorRes).into(view);
        }
    }

    /**
     * An avatar from a URL into a round image view. The round view draws a bitmap, so the load
     * does not cross-fade.
     */
    public static class CircleImageAdapter {
        public void setImageUrl(ImageView view, String url, int errorRes) {
            withError(Glide.with(view.getContext()).load(url).dontAnimate(), errorRes).into(view);
        }
    }

    /**
     * Not used by the binding classes.
     */
    public static class ImageAdapter {
    }

    /**
     * Not used by the binding classes.
     */
    public static class BitmapAdapter {
    }

    /**
     * Not used by the binding classes.
     */
    public static class NormalCircleImageAdapter {
    }
}
