/*
 * A ConstraintLayout that draws its content scaled about its centre by a factor set through
 * setScaleBoth. The payment carousel uses it to shrink cards that are off centre without changing
 * their layout size.
 */
package air.com.musclemotion.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CarouselLinearLayout extends ConstraintLayout {
    private float scale = 1f;

    public CarouselLinearLayout(Context pContext) {
        super(pContext);
    }

    public CarouselLinearLayout(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    @Override
    protected void onDraw(Canvas pCanvas) {
        final int width = getWidth();
        final int height = getHeight();

        // Scaling about the centre keeps the card centred. For example, at 0.7 a view 400 wide is
        // drawn 280 wide, starting at x = 60.
        pCanvas.scale(scale, scale, width / 2, height / 2);
        super.onDraw(pCanvas);
    }

    public void setScaleBoth(float pScale) {
        scale = pScale;
        // invalidate redraws with the new scale; layout is not redone.
        invalidate();
    }
}
