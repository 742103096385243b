/*
 * Hosts the face-hiding screen. onCreate inflates the main layout, wires its buttons to gallery
 * and camera requests and to a "more" sheet, and subscribes observers to the view model's
 * LiveData. Pictures come back through onActivityResult and go to the view model for detection.
 * Every bottom sheet is built through newDialog, which dismisses the previous sheet and keeps the
 * new one, so at most one is shown at a time. The public static methods take the activity as an
 * argument, which gives handler classes and tests access to its binding, dialog and view model.
 */
package com.github.naz013.facehide;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmojiListBindingBase;
import app.ui.binding.ImageBindingBase;
import app.ui.binding.ManipulationBindingBase;
import app.ui.binding.MoreDialogBindingBase;
import app.ui.binding.SavePhotoBindingBase;
import app.ui.binding.SaveResultBindingBase;
import app.ui.binding.SettingsBindingBase;
import app.ui.handlers.AutoFaceClickListener;
import app.ui.handlers.CancelClickListener;
import app.ui.handlers.ChoiceClickListener;
import app.ui.handlers.CountObserver;
import app.ui.handlers.DismissAndOpenClickListener;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.FaceToggleLambda;
import app.ui.handlers.FacesObserver;
import app.ui.handlers.LoadingObserver;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.PhotoObserver;
import app.ui.handlers.SaveChoiceLambda;
import app.ui.handlers.SaveClickListener;
import app.ui.handlers.TextObserver;
import app.ui.handlers.UriObserver;
import app.ui.handlers.prefs.PrefsHelper;

import com.github.naz013.facehide.data.RecognitionViewModel;
import com.github.naz013.facehide.views.PhotoManipulationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

public class MainActivity extends AppCompatActivity {

  /**
   * The two request codes tell onActivityResult whether a result came from the gallery pick or the
   * camera capture.
   */
  private static final int REQUEST_GALLERY = 1;
  private static final int REQUEST_CAMERA = 2;

  private ManipulationBindingBase binding;
  private RecognitionViewModel viewModel;
  /**
   * The sheet shown last, which newDialog dismisses before it replaces it and getDialog hands to
   * other classes.
   */
  private BottomSheetDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and not attached, and setContentView then makes the binding's root
    // the activity's content.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null,
      false);
    setContentView(binding.getRoot());
    // AndroidViewModelFactory gives the view model the application, and the provider returns the
    // same instance for this activity across configuration changes.
    viewModel = new ViewModelProvider(this,
      new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RecognitionViewModel.class);

    // Setting a click listener makes the loading view clickable, so it takes taps meant for the
    // buttons beneath it.
    binding.loadingView.setOnClickListener(NoOpClickListener.instance);
    binding.manipulationView.setFaceToggleListener(new FaceToggleLambda(this));
    binding.galleryButton.setOnClickListener(v -> startActivityForResult(
      new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
    binding.cameraButton.setOnClickListener(v -> startActivityForResult(
      new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
    binding.moreButton.setOnClickListener(v -> showMoreDialog());

    // The observers are tied to this activity's lifecycle, so they get values only while it is at
    // least started and are removed when it is destroyed.
    viewModel.isLoading.observe(this, new LoadingObserver(this));
    viewModel.error.observe(this, new CountObserver(this));
    // Both photoBitmap and faces are mapped from the same results LiveData, so one recognition
    // result reaches both of these observers.
    viewModel.getPhotoBitmap().observe(this, new PhotoObserver(this));
    viewModel.getFaces().observe(this, new FacesObserver(this));
    viewModel.getPath().observe(this, new TextObserver(this));
    viewModel.getShareRequest().observe(this, new UriObserver(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or capture ends here without reaching the view model, so the shown photo
    // stays as it was.
    if (resultCode != RESULT_OK || data == null) {
      return;
    }
    // A gallery result with no Uri is ignored, and detectFromFile reads the Uri off the main
    // thread.
    if (requestCode == REQUEST_GALLERY && data.getData() != null) {
      viewModel.detectFromFile(data.getData());
    } else if (requestCode == REQUEST_CAMERA) {
      // Without EXTRA_OUTPUT the camera returns its picture as the "data" extra.
      Bitmap picture = data.getParcelableExtra("data");
      // The extra may be missing, and then nothing is detected.
      if (picture != null) {
        viewModel.detectFromBitmap(picture);
      }
    }
  }

  /**
   * Replaces the dialog now shown, if any, with a new one.
   */
  private BottomSheetDialog newDialog() {
    // Dismissing first keeps only one sheet on screen, and the field then points at the new sheet
    // for getDialog and later calls.
    if (dialog != null) {
      dialog.dismiss();
    }
    dialog = new BottomSheetDialog(this);
    return dialog;
  }

  /**
   * The content is set before show, so the sheet opens already filled.
   */
  private static void show(BottomSheetDialog dialog, ViewDataBinding view) {
    dialog.setContentView(view.getRoot());
    dialog.show();
  }

  private void showMoreDialog() {
    MoreDialogBindingBase view = MoreDialogBindingBase.inflate(getLayoutInflater(), null, false);
    // Save passes true and Share passes false; the same save sheet serves both and only its
    // wording and the flag differ.
    view.saveButton.setOnClickListener(v -> showSaveDialog(true));
    view.shareButton.setOnClickListener(v -> showSaveDialog(false));
    view.settingsButton.setOnClickListener(v -> showSettingsDialog());
    show(newDialog(), view);
  }

  /**
   * The flag picks the Save or Share wording and is handed on to SaveClickListener together with
   * the sheet's binding.
   */
  private void showSaveDialog(boolean keepOriginal) {
    SavePhotoBindingBase view = SavePhotoBindingBase.inflate(getLayoutInflater());
    view.titleView.setText(keepOriginal ? R.string.Save_photo : R.string.Share_photo);
    view.saveButton.setText(keepOriginal ? R.string.Save : R.string.Share);
    view.cancelButton.setOnClickListener(new CancelClickListener(this));
    view.saveButton.setOnClickListener(new SaveClickListener(this, view, keepOriginal));
    show(newDialog(), view);
  }

  private void showSettingsDialog() {
    SettingsBindingBase view = SettingsBindingBase.inflate(getLayoutInflater(), null, false);
    try {
      // NameNotFoundException is a checked exception, so it is rethrown unchecked instead of
      // leaving the version field blank.
      view.versionView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // Shows On or Off for the stored flag, because a fresh PrefsHelper reads the same preferences
    // file.
    view.autoFaceState.setText(getAutoFaceLabel(this, PrefsHelper.getInstance(this).isAutoFace()));
    view.autoButton.setOnClickListener(new AutoFaceClickListener(this, view));
    show(newDialog(), view);
  }

  /**
   * These accessors let classes outside the activity, and AppTest, reach its private binding and
   * dialog.
   */
  public static ManipulationBindingBase getBinding(MainActivity activity) {
    return activity.binding;
  }

  public static Dialog getDialog(MainActivity activity) {
    return activity.dialog;
  }

  /**
   * Tells the user what went wrong: 0 the photo can't be read, 2 it can't be saved, 3 no faces.
   */
  public static void showError(MainActivity activity, int code) {
    // Any code other than 0 and 2 falls to the last branch, so 3 shows No_faces_found and so does
    // 1 or any other number, while 2 shows Can_not_save_photo.
    int message = code == 0 ? R.string.Can_not_read_photo
      : code == 2 ? R.string.Can_not_save_photo : R.string.No_faces_found;
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Shows where the photo was saved.
   */
  public static void showSavedPath(MainActivity activity, String path) {
    SaveResultBindingBase view =
      SaveResultBindingBase.inflate(activity.getLayoutInflater(), null, false);
    view.pathView.setText(path);
    view.viewButton.setOnClickListener(new DismissAndOpenClickListener(activity, path));
    view.cancelButton.setOnClickListener(new DismissClickListener(activity));
    // Going through newDialog dismisses the save sheet that led here and shows this result sheet
    // in its place.
    show(activity.newDialog(), view);
  }

  public static void shareImage(MainActivity activity, Uri uri) {
    // The Uri travels as EXTRA_STREAM, and the chooser is titled with the Share_photo string.
    Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
    activity.startActivity(Intent.createChooser(send, activity.getString(R.string.Share_photo)));
  }

  public static void openSavedFile(MainActivity activity, String path) {
    // The authority is the package name with ".files" appended; FileProvider throws
    // IllegalArgumentException if no provider is declared with it or if the file lies outside its
    // configured paths.
    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".files",
      new File(path));
    // The read grant lets the chosen viewer open the content Uri.
    activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
  }

  /**
   * Saves the edited photo under the name (keepOriginal), or shares it.
   */
  public static void saveImage(MainActivity activity, String name, boolean keepOriginal) {
    // The data is read now, and since the view copies its choices, taps made later don't change a
    // save or share already started.
    PhotoManipulationView.ManipulationData data =
      activity.binding.manipulationView.getManipulationData();
    if (keepOriginal) {
      activity.viewModel.savePhoto(name, data);
    } else {
      activity.viewModel.sharePhoto(name, data);
    }
  }

  /**
   * Offers the emojis for the face; one already covered can also be uncovered.
   */
  public static void onFaceToggled(MainActivity activity, int face, boolean covered) {
    // newDialog is called first, so the sheet given to both listeners below is the very one shown,
    // and they can dismiss it.
    BottomSheetDialog dialog = activity.newDialog();
    EmojiListBindingBase view = EmojiListBindingBase.inflate(activity.getLayoutInflater());
    // Remove appears only for a covered face, so a tap on an uncovered face offers just the
    // emojis.
    view.removeButton.setVisibility(covered ? View.VISIBLE : View.GONE);
    view.removeButton.setOnClickListener(new ChoiceClickListener(activity, face, dialog));
    view.emojiList.setAdapter(new EmojiAdapter(new SaveChoiceLambda(activity, face, dialog)));
    show(dialog, view);
  }

  public static String getAutoFaceLabel(MainActivity activity, boolean autoFace) {
    return activity.getString(autoFace ? R.string.On : R.string.Off);
  }

  /**
   * One item an emoji; a tap hands its mode (its place in EMOJIS, plus one) to the choice.
   */
  private static final class EmojiAdapter extends RecyclerView.Adapter<EmojiHolder> {
    private final SaveChoiceLambda choice;

    EmojiAdapter(SaveChoiceLambda choice) {
      this.choice = choice;
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated against the parent for its layout params but not attached, because RecyclerView
      // attaches item views itself.
      return new EmojiHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.list_item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
      holder.binding.imageView.setImageResource(PhotoManipulationView.EMOJIS[position]);
      // Example: tapping the third emoji, at position 2, hands over mode 3, which drawChoices maps
      // back to EMOJIS[2]; mode 0 is kept for an uncovered face.
      holder.itemView.setOnClickListener(v -> choice.invoke(position + 1));
    }

    @Override
    public int getItemCount() {
      // The count equals the length of EMOJIS, so every bound position is a valid index into it.
      return PhotoManipulationView.EMOJIS.length;
    }
  }

  private static final class EmojiHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so onBindViewHolder can reach the item's image view without looking it up.
     */
    final ImageBindingBase binding;

    EmojiHolder(ImageBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
