package app.photo.coroutines;

import androidx.lifecycle.MutableLiveData;

import com.github.naz013.facehide.data.RecognitionViewModel;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import timber.log.Timber;

public final class RecognitionSuccessListener<TResult> implements OnSuccessListener {
    public final RecognitionViewModel viewModel;

    public RecognitionSuccessListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // OnSuccessListener
    public void onSuccess(Object obj) {
        // obj must be a List; null gets past the log line but fails at isEmpty.
        List list = (List) obj;
        Timber.d("runDetection: success " + list, new Object[0]);
        this.viewModel.isLoading.setValue(Boolean.valueOf(false));
        if (list.isEmpty()) {
            this.viewModel.error.setValue(3);
            return;
        }
        Photo photo = this.viewModel.photo;
        // With no photo, neither a result nor an error is posted.
        if (photo != null) {
            MutableLiveData<RecognitionViewModel.RecognitionResult> results = this.viewModel.results;
            results.setValue(new RecognitionViewModel.RecognitionResult(photo, list));
        }
    }
}
