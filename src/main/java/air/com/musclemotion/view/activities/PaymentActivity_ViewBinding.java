/*
 * Binds three views from the layout into PaymentActivity fields by id after the parent binding
 * runs, and nulls them again on unbind before the parent unbinds.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class PaymentActivity_ViewBinding extends BaseViewActivity_ViewBinding
{
    private PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding( PaymentActivity target )
    {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // window.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public PaymentActivity_ViewBinding( PaymentActivity target, View source )
    {
        super( target, source );

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.pager = Utils.findRequiredViewAsType( source, R.id.viewpager, "field 'pager'", ViewPager.class );
        target.indicator = Utils.findRequiredViewAsType( source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class );
        target.bgImage = Utils.findRequiredViewAsType( source, R.id.bg_image, "field 'bgImage'", AppCompatImageView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PaymentActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is cleared first, so a second unbind fails with the exception above.
        this.target = null;

        target.pager = null;
        target.indicator = null;
        target.bgImage = null;

        super.unbind();
    }
}
