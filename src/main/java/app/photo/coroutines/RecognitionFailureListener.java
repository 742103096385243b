/*
 * Reacts to a failed recognition task by ending the loading state and reporting error code 3 to
 * the view model.
 */
package app.photo.coroutines;

import com.github.naz013.facehide.data.RecognitionViewModel;
import com.google.android.gms.tasks.OnFailureListener;

public final class RecognitionFailureListener implements OnFailureListener {
    public final RecognitionViewModel viewModel;

    public RecognitionFailureListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.viewModel.isLoading.setValue(false);
        // This is the same code the success listener sets for an empty result.
        this.viewModel.error.setValue(3);
    }
}
