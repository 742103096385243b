package app.photo.coroutines;

import com.github.naz013.facehide.data.RecognitionViewModel;

public final class RecognitionCompleteListener implements c.d.a.a.m.b_2 {
    public final RecognitionViewModel viewModel;

    public RecognitionCompleteListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // c.d.a.a.m.b_2
    public final void a() {
        // The success and failure listeners clear it too, so it may be cleared twice.
        this.viewModel.isLoading.a(Boolean.valueOf(false));
    }
}
