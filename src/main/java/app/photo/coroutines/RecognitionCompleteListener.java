/*
 * Clears the view model's loading flag when a recognition task completes; Play services calls
 * onComplete for both success and failure, so loading ends either way.
 */
package app.photo.coroutines;

import com.github.naz013.facehide.data.RecognitionViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RecognitionCompleteListener implements OnCompleteListener {
    public final RecognitionViewModel viewModel;

    public RecognitionCompleteListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task task) {
        this.viewModel.isLoading.setValue(false);
    }
}
