package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jalrivia.JalriViaFragment;
import jalrivia.PhotoListFragment;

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
        return position == 0 ? new PhotoListFragment() : new JalriViaFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
