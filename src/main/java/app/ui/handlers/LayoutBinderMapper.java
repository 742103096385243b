/*
 * Maps layout resource ids and layout tag strings to binding classes for data binding.
 * getDataBinder turns a layout id into a local index through layoutIds. It then checks the root
 * view's tag against the single expected string for that layout and builds the matching binding.
 * getLayoutId does the reverse lookup from tag to layout id through LayoutTags, so both tables and
 * the switch must stay in step. The data binding library's base adapters mapper is reported
 * through collectDependencies.
 */
package app.ui.handlers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.EmojiListBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ManipulationBinding;
import app.ui.binding.MoreDialogBinding;
import app.ui.binding.SavePhotoBinding;
import app.ui.binding.SaveResultBinding;
import app.ui.binding.SettingsBinding;

import com.github.naz013.facehide.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * The values 1 to 7 are local indices for the switch in getDataBinder(). A new layout needs an
   * entry here and a matching case below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // SparseIntArray.get returns 0 for an unknown key, so the indices start at 1 and 0 means the
    // layout is not handled by this mapper.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.dialog_emoji_list, 2);
    layoutIds.put(R.layout.dialog_more, 3);
    layoutIds.put(R.layout.dialog_save_photo, 4);
    layoutIds.put(R.layout.dialog_save_result, 5);
    layoutIds.put(R.layout.dialog_settings, 6);
    layoutIds.put(R.layout.list_item_emoji, 7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // For example, R.layout.dialog_more maps to 3, so only a view tagged "layout/dialog_more_0"
    // yields a MoreDialogBinding. An unregistered layout id maps to 0 and falls through to the
    // null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required before any binding class is chosen. A missing tag throws instead
      // of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Each layout accepts exactly one tag string. Any other tag for a known layout throws
          // IllegalArgumentException naming that layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ManipulationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/dialog_emoji_list_0".equals(tag)) {
            return new EmojiListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for dialog_emoji_list is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new MoreDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for dialog_more is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/dialog_save_photo_0".equals(tag)) {
            return new SavePhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for dialog_save_photo is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/dialog_save_result_0".equals(tag)) {
            return new SaveResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for dialog_save_result is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/dialog_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for dialog_settings is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/list_item_emoji_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for list_item_emoji is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // This overload takes several root views. A null or empty array returns null, and only the
    // first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // After the tag check the method returns null for every input, known layouts included.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so the result alone does not tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so no binding id has a name.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is the sole dependency, in a list sized for
    // one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built only when LayoutTags is first used, which is the first getLayoutId call
   * with a non-null tag.
   */
  private static class LayoutTags {
    /**
     * Keys must equal the tag strings checked in getDataBinder(), or the tag lookup and the binding
     * creation will disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // For example, "layout/dialog_settings_0" maps to R.layout.dialog_settings, which layoutIds
      // turns into 6, the case that creates SettingsBinding.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/dialog_emoji_list_0", R.layout.dialog_emoji_list);
      tagToLayoutId.put("layout/dialog_more_0", R.layout.dialog_more);
      tagToLayoutId.put("layout/dialog_save_photo_0", R.layout.dialog_save_photo);
      tagToLayoutId.put("layout/dialog_save_result_0", R.layout.dialog_save_result);
      tagToLayoutId.put("layout/dialog_settings_0", R.layout.dialog_settings);
      tagToLayoutId.put("layout/list_item_emoji_0", R.layout.list_item_emoji);
    }
  }
}
