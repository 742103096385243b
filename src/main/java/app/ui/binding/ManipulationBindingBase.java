/*
 * Holds the manipulation screen's camera, gallery and more buttons, its loading container and the
 * PhotoManipulationView as final fields set once in the constructor, and adds nothing else over
 * NoVariableBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.github.naz013.facehide.views.PhotoManipulationView;

public abstract class ManipulationBindingBase extends NoVariableBinding {
    public final ImageView cameraButton;
    public final ImageView galleryButton;
    public final LinearLayout loadingView;
    public final PhotoManipulationView manipulationView;
    public final ImageView moreButton;

    /**
     * Parameters run in alphabetical order of field name, and subclasses must pass views in this
     * order whatever their slots in the mapped array.
     */
    public ManipulationBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView cameraButton, ImageView galleryButton, LinearLayout loadingView, PhotoManipulationView manipulationView, ImageView moreButton) {
        super(bindingComponent, root, localFieldCount);
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.loadingView = loadingView;
        this.manipulationView = manipulationView;
        this.moreButton = moreButton;
    }
}
