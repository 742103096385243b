/*
 * Handles a successful recognition task by logging the list and clearing loading. It then reports
 * error 3 for an empty list, or publishes the view model's current photo paired with the list.
 */
package app.photo.coroutines;

import com.github.naz013.facehide.data.RecognitionViewModel;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import timber.log.Timber;

public final class RecognitionSuccessListener<TResult> implements OnSuccessListener {
    public final RecognitionViewModel viewModel;

    public RecognitionSuccessListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        // The task result must be a List, or this cast throws ClassCastException.
        List list = (List) obj;
        Timber.d("runDetection: success " + list);
        this.viewModel.isLoading.setValue(false);
        if (list.isEmpty()) {
            this.viewModel.error.setValue(3);
            return;
        }
        Photo photo = this.viewModel.photo;
        // With no photo set, nothing is published and no error is raised.
        if (photo != null) {
            this.viewModel.results.setValue(new RecognitionViewModel.RecognitionResult(photo, list));
        }
    }
}
