/*
 * Copies each rating change into a shared Ref.IntRef, truncating toward zero so 3.5 stars becomes
 * 3. Changes made in code are stored as well, since fromUser is ignored.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef score;

    public RatingChangeListener(Ref.IntRef ratingScore) {
        this.score = ratingScore;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Ref.IntRef score = this.score;
        Intrinsics.checkNotNullParameter(score, "$score");
        score.element = (int) rating;
    }
}
