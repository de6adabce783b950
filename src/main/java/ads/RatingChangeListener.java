package ads;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RatingBar;

import vc.q_2;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final q_2 $score;

    public RatingChangeListener(q_2 ratingScore) {
        this.$score = ratingScore;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        q_2 score = this.$score;
        Intrinsics.checkNotNullParameter(score, "$score");
        // The float rating is truncated toward zero, so 3.5 stars is stored as 3.
        score.b = (int) f;
    }
}
