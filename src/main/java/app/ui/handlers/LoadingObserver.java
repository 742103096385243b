package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import b.o.q;

import com.github.naz013.facehide.MainActivity;

public final class LoadingObserver<T> implements q {

  public final MainActivity activity;

  @Override
  public void a(Object t) {
    Boolean loading = (Boolean) t;

    // Null leaves the visibility unchanged. True shows the loading view and false hides it.
    if (loading != null) {
      if (loading) {
        LinearLayout linearLayout = MainActivity.getBinding(activity).loadingView;
        e.d.b.e_2.a(linearLayout, "binding.loadingView");
        linearLayout.setVisibility(View.VISIBLE);
      } else {
        LinearLayout linearLayout = MainActivity.getBinding(activity).loadingView;
        e.d.b.e_2.a(linearLayout, "binding.loadingView");
        // GONE, not INVISIBLE, so the hidden view takes no layout space.
        linearLayout.setVisibility(View.GONE);
      }
    }
  }

  public LoadingObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
