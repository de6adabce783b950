package app.ui.list;

/**
 * Marks the owner of a photo grid's taps (FragmentIndexListener); the tap itself is handled by
 * GroupClickListener kind 2, which reads the owning fragment from it.
 */
public interface PhotoClickListener {
}
