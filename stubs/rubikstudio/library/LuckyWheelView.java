// Stand-in for the lucky-wheel view library, which can't be had here: it draws one segment per
// item in the item's colour with its label, and turns to a chosen segment with an animator.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import gc.a_2;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelView extends RelativeLayout {
    /** True while the wheel rests, false while it turns. */
    public static boolean a = true;

    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }

    public List<a_2> items = new ArrayList<>();
    public int round;
    public boolean touchEnabled = true;
    public ItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        a = true;
    }

    public void setData(List<a_2> items) {
        this.items = items;
        invalidate();
    }

    /** Full turns made before the wheel stops. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns round full turns and stops with segment index under the pointer at the top. */
    public void spinTo(int index) {
        a = false;
        float sweep = 360f / items.size();
        float target = round * 360f + 360f - (index + 0.5f) * sweep;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, target);
        animator.setDuration(1000L * (round + 1));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                a = true;
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        float sweep = 360f / items.size();
        oval.set(0, 0, size, size);
        paint.setTextSize(size / 16);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).d);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double angle = Math.toRadians(-90 + (i + 0.5) * sweep);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(items.get(i).b), radius + (float) (radius * 0.6 * Math.cos(angle)),
                    radius + (float) (radius * 0.6 * Math.sin(angle)), paint);
        }
    }
}
