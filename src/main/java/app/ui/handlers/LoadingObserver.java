package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    Boolean loading = (Boolean) t;

    // Null leaves the visibility unchanged. True shows the loading view and false hides it.
    if (loading != null) {
      if (loading) {
        LinearLayout linearLayout = MainActivity.getBinding(activity).loadingView;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.loadingView");
        linearLayout.setVisibility(View.VISIBLE);
      } else {
        LinearLayout linearLayout = MainActivity.getBinding(activity).loadingView;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.loadingView");
        // GONE, not INVISIBLE, so the hidden view takes no layout space.
        linearLayout.setVisibility(View.GONE);
      }
    }
  }

  public LoadingObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
