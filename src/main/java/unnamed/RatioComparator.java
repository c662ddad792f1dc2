package unnamed;

import android.util.Rational;

import java.util.Comparator;

/**
 * Orders aspect ratios by how far each is from the target ratio, nearest first. fullRatio is the
 * aspect ratio of the camera's full field of view.
 */
public final class RatioComparator implements Comparator {
    public final Rational target;
    public final Rational fullRatio;

    public RatioComparator(Rational target, Rational fullRatio) {
        this.target = target;
        this.fullRatio = fullRatio;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        if (lhs.equals(rhs)) {
            return 0;
        }
        float lhsDelta = Math.abs(((Rational) lhs).floatValue() - this.target.floatValue());
        float rhsDelta = Math.abs(((Rational) rhs).floatValue() - this.target.floatValue());
        return (int) Math.signum(lhsDelta - rhsDelta);
    }
}
