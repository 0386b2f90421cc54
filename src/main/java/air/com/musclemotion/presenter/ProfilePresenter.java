/*
 * Connects the profile screen to ProfileModel by passing requests one way and results the other.
 * onViewCreated asks the model for the user profile and the build type. The model answers through
 * callbacks such as userDataLoaded, isAutoRenewLoaded, expiryDateUpdated, onSuccessRestore and
 * autoRenewCanceled, and the presenter forwards each result to the view. Every step first checks
 * that the view or model it needs is present. Restore and auto-renewal cancellation show a
 * progress view before calling the model, and their success callbacks unlock the UI. Cancelling
 * auto-renewal is logged to analytics with the type "email" or "bluesnap".
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IProfileMA;
import air.com.musclemotion.interfaces.presenter.IProfilePA;
import air.com.musclemotion.interfaces.view.IProfileVA;
import air.com.musclemotion.model.ProfileModel;
import air.com.musclemotion.view.activities.ProfileActivity;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Objects;

public class ProfilePresenter extends
        BaseLanguagePresenter<IProfileVA, IProfileMA>
        implements IProfilePA.MA, IProfilePA.VA
{
    public ProfilePresenter( IProfileVA view )
    {
        super( view );
    }

    @Override
    protected IProfileMA createModelInstance()
    {
        // The model gets this presenter as its callback target, so its results come back through
        // the MA methods below.
        return new ProfileModel( this );
    }

    @Override
    public void showCancelAutoRenewalViaEmail()
    {
        if( getView() != null )
        {
            // Logging only happens when a view exists, since logCancelAutoRenewal reads the view's
            // context.
            logCancelAutoRenewal( "email" );
            getView().showCancelAutoRenewalViaEmail();
        }
    }

    @Override
    public void userDataLoaded( String firstName, String lastName,
                                String email,
                                long expiryDate, boolean paidSubscription,
                                String subscriptionId )
    {
        if( getView() != null )
        {
            // The view is filled first, and the follow-up requests below only run while a view
            // exists.
            getView().showUserInfo( firstName, lastName, email, expiryDate, paidSubscription );

            // A null or empty email makes the model detect the device language.
            if( TextUtils.isEmpty( email ) && getModel() != null )
            {
                getModel().detectDeviceLanguage();
            }

            // A paid subscription with an expiry date of 0 asks the model for the date, which
            // comes back through expiryDateUpdated.
            if( paidSubscription && expiryDate == 0 && getModel() != null )
            {
                getModel().updateExpiryDate();
            }

            // With a subscription id, the auto-renew status is fetched and answered through
            // isAutoRenewLoaded. Without one, the view is told directly to offer cancellation by
            // email, so no analytics event is logged on that path. An unpaid user gets neither.
            if( paidSubscription )
            {
                if( !TextUtils.isEmpty( subscriptionId ) )
                {
                    if( getModel() != null )
                    {
                        getModel().getAutoRenewStatus( subscriptionId );
                    }
                }
                else
                {
                    getView().showCancelAutoRenewalViaEmail();
                }
            }
        }
    }

    @Override
    public void attemptRestore( String password )
    {
        if( getModel() != null )
        {
            // Progress is shown before the request and cleared by unlockUi in onSuccessRestore.
            // The model is still called when there is no view.
            if( getView() != null )
                getView().showProgressView();

            getModel().attemptRestore( password );
        }
    }

    @Override
    public void autoRenewCanceled( String id )
    {
        if( getView() != null )
        {
            // Ends the progress view that cancelAutoRenewal showed.
            getView().unlockUi();
            logCancelAutoRenewal( "bluesnap" );
            getView().showCanceledAutoRenewal( id );
        }
    }

    @Override
    public void isAutoRenewLoaded( boolean isAutoRenewal, String id )
    {
        if( getView() != null )
        {
            if( isAutoRenewal )
            {
                getView().showEnabledAutoRenewal( id );
            }
            else
            {
                getView().showCanceledAutoRenewal( id );
            }
        }
    }

    @Override
    public void isQaBuild( boolean bool )
    {
        if( getView() != null )
        {
            getView().showBuildsInfo( bool );
        }
    }

    @Override
    public void onSuccessRestore( String password )
    {
        if( getView() != null )
        {
            getView().unlockUi();
            getView().showConfirmationPassword( password );
        }
    }

    @Override
    public void cancelAutoRenewal( String email )
    {
        // Both are required; if either is missing, no progress is shown and nothing is sent.
        if( getView() != null && getModel() != null )
        {
            getView().showProgressView();
            getModel().cancelAutoRenewalOnBluesnap( email );
        }
    }

    @Override
    public void expiryDateUpdated( long expiryDate, String formatDate )
    {
        if( getView() != null )
        {
            getView().showExpiryDate( expiryDate, formatDate );
        }
    }

    @Override
    public void onViewCreated()
    {
        if( getModel() != null && getView() != null )
        {
            // Needs the view's context; the results arrive later through userDataLoaded and
            // isQaBuild.
            getModel().getUserProfile( getView().getContext() );
            getModel().isQaBuild();
        }
    }

    @Override
    public void sendLogs( String line1, String line2 )
    {
        // Requires the presenter's context to be an Activity, otherwise the cast throws
        // ClassCastException.
        Logger.sendLogs( ( Activity ) getContext(), false );
    }

    @Override
    public void syncDataCleared()
    {
        if( getView() != null )
        {
            getView().syncDataCleared();
        }
    }

    private void logCancelAutoRenewal( String type )
    {
        // Objects.requireNonNull throws NullPointerException when there is no view; both callers
        // check the view first. The view's context must be an Activity.
        App.logFirebaseAnalytics( "cancel_auto_renewal", "routine",
                type, (Activity) Objects.requireNonNull( getView() ).getContext(), "profile", ProfileActivity.class.getSimpleName() );
    }
}
