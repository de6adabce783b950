/*
 * Supplies the two pages of a ViewPager2 hosted by a FragmentActivity: FragmentStateAdapter asks
 * getItemCount for the page count and createFragment for each position it needs.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tool.clean_planner.fragment.CompressedFragment;
import com.tool.clean_planner.fragment.PhotoListFragment;

/**
 * Pages of the photo compression screen: 0 all photos, 1 compressed photos (the tab titles'
 * order).
 */
public final class PhotoPagerAdapter extends FragmentStateAdapter {

    public PhotoPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 yields a CompressedFragment, so position 1 gets it; a fresh
        // fragment is built on every call.
        return position == 0 ? new PhotoListFragment() : new CompressedFragment();
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with createFragment and the tab titles; a larger count would add more
        // CompressedFragment pages.
        return 2;
    }
}
