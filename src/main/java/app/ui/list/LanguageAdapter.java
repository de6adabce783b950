/*
 * Shows languages with a check icon on the selected one. Taps go to GroupClickListener kind 1,
 * which updates selectedPosition and selectedLanguage on this adapter. Binding also records any
 * row whose Language already arrives selected, so a preselected entry becomes tracked once it has
 * been bound.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tool.clean_planner.model.Language;
import com.utils.cleaner.total.qwer.R;

import app.binding.LanguageItemBinding;
import app.ui.BaseListAdapter;
import app.ui.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends BaseListAdapter {

    public final List languages;
    public int selectedPosition;
    public Language selectedLanguage;

    public LanguageAdapter(ArrayList languages) {
        super(languages);
        this.languages = languages;
        // -1 means nothing is selected, until a selected row is bound or a row is tapped.
        this.selectedPosition = -1;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LanguageItemBinding inflate = LanguageItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Language language = (Language) item;
        LanguageItemBinding binding = (LanguageItemBinding) holder.binding;
        binding.name.setText(language.getName());
        binding.icon.setImageResource((language.isSelected() ? R.mipmap.icon_gouxuan_language : R.mipmap.icon_weigouxuan_language));
        // The position is captured at bind time, and the listener compares it with
        // selectedPosition.
        holder.itemView.setOnClickListener(new GroupClickListener(this, position, language));
        // If several languages arrive selected, the one bound last becomes the tracked selection.
        if (language.isSelected()) {
            this.selectedPosition = position;
            this.selectedLanguage = language;
        }
    }
}
