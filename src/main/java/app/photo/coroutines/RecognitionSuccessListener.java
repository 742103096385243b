package app.photo.coroutines;

import b.o.p;

import com.github.naz013.facehide.data.RecognitionViewModel;

import java.util.List;

public final class RecognitionSuccessListener<TResult> implements c.d.a.a.m.d_2 {
    public final RecognitionViewModel viewModel;

    public RecognitionSuccessListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // c.d.a.a.m.d_2
    public void a(Object obj) {
        // obj must be a List; null gets past the log line but fails at isEmpty.
        List list = (List) obj;
        g.a.b_2.d.a("runDetection: success " + list, new Object[0]);
        this.viewModel.isLoading.a(Boolean.valueOf(false));
        if (list.isEmpty()) {
            this.viewModel.error.a(3);
            return;
        }
        Photo photo = this.viewModel.photo;
        // With no photo, neither a result nor an error is posted.
        if (photo != null) {
            p<RecognitionViewModel.RecognitionResult> results = this.viewModel.results;
            results.a(new RecognitionViewModel.RecognitionResult(photo, list));
        }
    }
}
