package ads;

import android.widget.RatingBar;

import hb.c_2;
import vc.q_2;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final q_2 $score;

    public RatingChangeListener(q_2 ratingScore) {
        this.$score = ratingScore;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        q_2 score = this.$score;
        c_2.o(score, "$score");
        // The float rating is truncated toward zero, so 3.5 stars is stored as 3.
        score.b = (int) f;
    }
}
