/*
 * Holds the emoji list dialog's RecyclerView and remove button for subclasses, and inflates the
 * dialog_emoji_list layout into a binding through the library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.naz013.facehide.R;
import com.google.android.material.button.MaterialButton;

public abstract class EmojiListBindingBase extends NoVariableBinding {
    public final RecyclerView emojiList;
    public final MaterialButton removeButton;

    public static EmojiListBindingBase inflate(LayoutInflater layoutInflater) {
        // This passes a null parent and false for attaching, so the returned binding's root is not
        // added to any view group and the caller must place it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_emoji_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public EmojiListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView emojiList, MaterialButton removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.emojiList = emojiList;
        this.removeButton = removeButton;
    }
}
