package app.photo.coroutines;

import com.github.naz013.facehide.data.RecognitionViewModel;

public final class RecognitionFailureListener implements c.d.a.a.m.c_2 {
    public final RecognitionViewModel viewModel;

    public RecognitionFailureListener(RecognitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // c.d.a.a.m.c_2
    public final void a(Exception exc) {
        this.viewModel.isLoading.a(Boolean.valueOf(false));
        // Same code 3 as an empty success result, so observers cannot tell them apart.
        this.viewModel.error.a(3);
    }
}
