/*
 * Binds ten views from the layout into ProfileActivity fields after the parent binding runs, and
 * wires the forgot-password label to showForgetPassScreen. unbind reverses this: it nulls the
 * fields, detaches the click listener and then lets the parent unbind. A binding can be unbound
 * only once.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding extends BaseViewActivity_ViewBinding
{
    private ProfileActivity target;

    private View forgotLabelView;

    @UiThread
    public ProfileActivity_ViewBinding( ProfileActivity target )
    {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // window.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ProfileActivity_ViewBinding( ProfileActivity target, View source )
    {
        super( target, source );

        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, and the string
        // names the field in that error. Plain findRequiredView calls skip the type check.
        target.spinner = Utils.findRequiredViewAsType( source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class );
        target.line = Utils.findRequiredView( source, R.id.line_3, "field 'line'" );
        target.chooseLanguage = Utils.findRequiredViewAsType( source, R.id.choose_language, "field 'chooseLanguage'", TextView.class );
        target.selectedLanguage = Utils.findRequiredViewAsType( source, R.id.selected_language, "field 'selectedLanguage'", TextView.class );
        target.cancelRenewal = Utils.findRequiredViewAsType( source, R.id.cancel_renewal, "field 'cancelRenewal'", TextView.class );
        target.selectedLanguageArrow = Utils.findRequiredViewAsType( source, R.id.arrow, "field 'selectedLanguageArrow'", ImageView.class );
        target.languageClickable = Utils.findRequiredView( source, R.id.language_clickable, "field 'languageClickable'" );
        target.languagesContainer = Utils.findRequiredView( source, R.id.languages_container, "field 'languagesContainer'" );
        target.scrollView = Utils.findRequiredViewAsType( source, R.id.scroll_view, "field 'scrollView'", ScrollView.class );
        target.versionNumberTextView = Utils.findRequiredViewAsType( source, R.id.version_number_text_view, "field 'versionNumberTextView'", TextView.class );

        // Kept in a field so unbind can remove the listener; the string names the target method in
        // the error raised if the view is missing.
        forgotLabelView = Utils.findRequiredView( source, R.id.forgot_label, "method 'showForgetPassScreen'" );
        // The debouncing listener filters rapid repeated clicks, so a double tap does not open the
        // forgot-password screen twice.
        forgotLabelView.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.showForgetPassScreen();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProfileActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is cleared first, so a second unbind fails with the exception above.
        this.target = null;

        target.spinner = null;
        target.line = null;
        target.chooseLanguage = null;
        target.selectedLanguage = null;
        target.cancelRenewal = null;
        target.selectedLanguageArrow = null;
        target.languageClickable = null;
        target.languagesContainer = null;
        target.scrollView = null;
        target.versionNumberTextView = null;

        // Detaching the listener stops a later click from calling into an unbound activity.
        forgotLabelView.setOnClickListener( null );
        forgotLabelView = null;

        super.unbind();
    }
}
