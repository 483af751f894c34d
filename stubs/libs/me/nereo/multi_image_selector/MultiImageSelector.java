// Stand-in for the multi-image-selector library (me.nereo.multi_image_selector), which no registry serves here.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Starts MultiImageSelectorActivity with the chosen settings. The picked paths come back to the
 * caller's onActivityResult as a String ArrayList extra under EXTRA_RESULT.
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private boolean showCamera = true;
    private int count = 9;
    private boolean single;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** The most images the user may pick. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** One image; the screen closes as soon as it is tapped. */
    public MultiImageSelector single() {
        single = true;
        return this;
    }

    /** Several images, up to count, confirmed with the done button. */
    public MultiImageSelector multi() {
        single = false;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    /** As start(Activity, int), the result going to the fragment's onActivityResult. */
    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getActivity()), requestCode);
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SINGLE, single);
        return intent;
    }
}
