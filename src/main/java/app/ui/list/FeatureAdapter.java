/*
 * Lists Feature entries, with one layout fixed per adapter. inflateBinding and bindFeature switch
 * on the same final viewType, so the binding cast in bindFeature matches what was inflated. Each
 * bind attaches an ItemClickListener whose type (1 tile, 2 row, 3 card) decides what a tap opens.
 * That handler reads the untyped listener field, which has to hold the holder type its branch
 * casts to.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tool.clean_planner.model.Feature;

import app.binding.FeatureCardBinding;
import app.binding.FeatureRowBinding;
import app.binding.FeatureTileBinding;
import app.ui.BaseListAdapter;
import app.ui.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature list; viewType picks the layout: 0 tile, 1 row, otherwise card.
 */
public final class FeatureAdapter extends BaseListAdapter {

    /**
     * Final, so the layout used for inflating and the cast used for binding always agree for the
     * adapter's whole life.
     */
    public final int viewType;
    /**
     * Untyped. ItemClickListener casts it to MainActivityHolder for tile and card taps and to
     * CleanResultHolder for row taps. While it is null, taps do nothing; a holder of the wrong
     * type makes the cast throw on the tap.
     */
    public Object listener;
    /**
     * Holds the same list object that was handed to the base class constructor.
     */
    public final List features;

    public FeatureAdapter(ArrayList items, int viewType) {
        super(items);
        this.viewType = viewType;
        this.features = items;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                FeatureTileBinding tileBinding = FeatureTileBinding.inflate(layoutInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(tileBinding, "inflate(...)");
                return tileBinding;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                FeatureRowBinding rowBinding = FeatureRowBinding.inflate(layoutInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
                return rowBinding;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                FeatureCardBinding cardBinding = FeatureCardBinding.inflate(layoutInflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(...)");
                return cardBinding;
        }
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item) {
        // All three branches do the same thing; the per-layout work happens in bindFeature's own
        // switch on viewType.
        switch (this.viewType) {
            case 0:
                bindFeature(holder, (Feature) item);
                return;
            case 1:
                bindFeature(holder, (Feature) item);
                return;
            default:
                bindFeature(holder, (Feature) item);
                return;
        }
    }

    public final void bindFeature(BindingViewHolder holder, Feature feature) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(feature, "item");
                FeatureTileBinding binding = (FeatureTileBinding) holder.binding;
                // Only the tile layout takes its background from the feature.
                binding.container.setBackgroundResource(feature.getBackgroundId());
                binding.icon.setImageResource(feature.getIcon());
                binding.title.setText(feature.getName());
                // Tile taps use type 1 and are routed to the main-screen handling.
                ItemClickListener listener = new ItemClickListener(this, feature, 1);
                binding.container.setOnClickListener(listener);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(feature, "item");
                FeatureRowBinding binding = (FeatureRowBinding) holder.binding;
                binding.icon.setImageResource(feature.getIcon());
                binding.title.setText(feature.getName());
                binding.content.setText(feature.getContent());
                binding.text.setText(feature.getText());
                // In the row layout the whole itemView takes the tap, rather than a container.
                // Type 2 routes it to the result-screen handling, which finishes the current
                // activity.
                holder.itemView.setOnClickListener(new ItemClickListener(this, feature, 2));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(feature, "item");
                FeatureCardBinding binding = (FeatureCardBinding) holder.binding;
                binding.icon.setImageResource(feature.getIcon());
                binding.title.setText(feature.getName());
                // Card taps use type 3, which checks a different set of feature names than type 1.
                ItemClickListener listener = new ItemClickListener(this, feature, 3);
                binding.container.setOnClickListener(listener);
                return;
            }
        }
    }
}
