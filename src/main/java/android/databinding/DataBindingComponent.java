/*
 * Declares the getters data binding uses to obtain each image adapter from AppComponent, which the
 * application installs as its default binding component.
 */
package android.databinding;

import com.dalvivia.AppComponent;

public interface DataBindingComponent {
    AppComponent.BitmapAdapter getBitmapAdapter();

    AppComponent.CircleImageAdapter getCircleImageAdapter();

    AppComponent.ImageAdapter getImageAdapter();

    AppComponent.ImageResAdapter getImageResAdapter();

    AppComponent.NormalCircleImageAdapter getNormalCircleImageAdapter();

    AppComponent.NormalImageAdapter getNormalImageAdapter();
}
