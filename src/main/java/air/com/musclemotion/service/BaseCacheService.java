/*
 * Abstract bound service that downloads files on one worker thread and tracks when each group of
 * files, keyed by a download id, is complete. Callers register an id, its URL list and the pending
 * URLs. processTasks starts a worker from the subclass's runnable when URLs are pending and no
 * worker is alive. checkIsDownloadReady completes a group once none of its URLs are pending: it
 * marks the Realm Download row active, broadcasts the finish and shows a localized toast. The
 * pending set, the map and the id set are changed only inside synchronized methods, so they share
 * the service's lock.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class BaseCacheService extends Service
{
    /**
     * Returns the enclosing service, so clients bound through onBind can call it directly.
     */
    class ServiceBinder extends Binder
    {
        public BaseCacheService getService()
        {
            return BaseCacheService.this;
        }
    }

    /**
     * When this is empty, updateDownload falls back to the stored "sp_language" preference, or to
     * the default language.
     */
    protected String language;

    // a mapping to know all videos related to the downloadId
    protected Map<String, List<String>> videosByDownloadId = new HashMap<>();
    /**
     * Filled by addDownloadId; an id leaves this set when its download completes in
     * updateDownload.
     */
    protected HashSet<String> downloadsIds = new HashSet<>();

    /**
     * URLs still to fetch. Because it is a set, a URL queued twice is pending once, and one
     * removeTask clears it.
     */
    private Set<String> fileUrlsForDownload = new HashSet<>();

    /**
     * volatile so that the write in processTasks, which is not synchronized, is visible to the
     * synchronized readers.
     */
    private volatile Thread workingThread;
    private ServiceBinder serviceBinder = new ServiceBinder();

    protected abstract WorkingServiceRunnable getWorkingRunnable( ServiceBinder serviceBinder );

    protected abstract void sendFinishLoadingBroadcast( Context context, String departmentName );

    protected abstract void sendSuccessLoadedFileBroadcast( Context context, String url );

    void applyPriority( Thread thread )
    {
        try
        {
            // If this throws, the error is logged and the thread still runs at its default
            // priority.
            thread.setPriority( Thread.MAX_PRIORITY );
        }
        catch( Throwable error )
        {
            Logger.e( BaseCacheService.class.getSimpleName(), "applyPriority", error );
        }
    }

    synchronized void cancelThread( Thread thread )
    {
        try
        {
            // This only interrupts; whether the worker stops depends on its runnable reacting to
            // the interrupt. A null thread is ignored, and errors are swallowed.
            if( thread != null && !thread.isInterrupted() )
            {
                thread.interrupt();
            }
        }
        catch( Throwable ex )
        {

        }
    }

    synchronized void cancelWorkingThread()
    {
        Thread thread = this.workingThread;
        // The field is cleared before interrupting, so isTaskRunning reports false at once and
        // processTasks may start a new worker.
        this.workingThread = null;
        cancelThread( thread );
    }

    protected synchronized void checkIsDownloadReady()
    {
        // Holds the lock that the adding and removing methods take, so the pending set, the map
        // and downloadsIds do not change under this loop. The loop must break right after remove,
        // or the iterator throws ConcurrentModificationException. So at most one download is
        // completed per call.
        for( Map.Entry<String, List<String>> item : videosByDownloadId.entrySet() )
        {
            // A group is done when no pending URL appears in its list. With pending {a, b} and a
            // group [b, c], the intersection is [b], so the group is not done. With pending {a},
            // the intersection is empty, so the group completes. A group with an empty list
            // completes on the first call.
            List<String> current = new ArrayList<>( fileUrlsForDownload );
            current.retainAll( item.getValue() );
            if( current.size() == 0 )
            {
                this.videosByDownloadId.remove( item.getKey() );
                updateDownload( item.getKey() );
                break;
            }
        }
    }

    /**
     * Runs under checkIsDownloadReady's lock, on whatever thread called it.
     */
    private void updateDownload( String downloadId )
    {
        Context context = getApplicationContext();
        String departmentName = null;

        Realm realm = RealmHelper.get().getRealm();
        // Brings the Realm up to the latest committed state, so writes made elsewhere are visible
        // to the query.
        realm.refresh();
        Download download = realm.where( Download.class )
                .equalTo( "id", downloadId )
                .findFirst();

        if( download != null )
        {
            realm.beginTransaction();
            download.setActivated( 1 );
            realm.commitTransaction();
            // If no row matches, departmentName stays null, the broadcast receives null, and the
            // formatted message shows "null".
            departmentName = download.getName();
        }
        RealmHelper.get().closeRealm( realm );

        downloadsIds.remove( downloadId );

        Logger.d( BaseCacheService.class.getSimpleName(), "===================>>>>> sending name -> " + departmentName );
        sendFinishLoadingBroadcast( context, departmentName );

        Configuration configuration = new Configuration( context.getResources().getConfiguration() );
        String downloadingSuccessMessage;

        // createConfigurationContext needs API 17. Older devices get the message in the current
        // resource locale.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
        {
            String language = TextUtils.isEmpty( this.language ) ? App.getApp().getPreferences()
                    .getString( "sp_language", AppUtils.getDefaultLanguage() ) : this.language;

            Locale desiredLocale = new Locale( language );
            configuration.setLocale( desiredLocale );

            downloadingSuccessMessage = createConfigurationContext( configuration )
                    .getResources().getString( R.string.downloading_success_message );
        }
        else
        {
            downloadingSuccessMessage = getString( R.string.downloading_success_message );
        }

        String message = String.format(
                downloadingSuccessMessage, departmentName );

        // A Toast must be shown on the main thread, and this method may run on a background
        // caller.
        new Handler( Looper.getMainLooper() ).post(
                () ->
                {
                    Toast toast = Toast.makeText( BaseCacheService.this,
                            message,
                            Toast.LENGTH_LONG );
                    toast.setGravity( Gravity.TOP, 0, 100 );
                    toast.show();
                } );
    }

    protected ServiceBinder getBinder()
    {
        return serviceBinder;
    }

    protected synchronized String getFileUrlForDownload()
    {
        // Returns an arbitrary pending URL, because HashSet iteration order is not insertion
        // order. Returns null when nothing is pending.
        for( String itemUrl : fileUrlsForDownload )
        {

            return itemUrl;
        }

        return null;
    }

    protected synchronized boolean isStackHasTasks()
    {
        return !fileUrlsForDownload.isEmpty();
    }

    synchronized boolean isTaskRunning()
    {
        Thread working = this.workingThread;
        // An interrupted thread that is still finishing counts as not running.
        return working != null && !working.isInterrupted() && working.isAlive();
    }

    @Override
    public IBinder onBind( Intent intent )
    {
        return this.serviceBinder;
    }

    void processTasks()
    {
        // If the URL picked is null or empty, no thread starts, even though tasks are pending.
        if( isStackHasTasks() &&
                !isTaskRunning() && !TextUtils.isEmpty( getFileUrlForDownload() ) )
        {
            Thread newThread = null;
            try
            {
                newThread = new Thread( getWorkingRunnable( getBinder() ) );

                applyPriority( newThread );
                newThread.start();
                // The field is set only after start succeeds. If creating, prioritising or
                // starting the thread throws, the catch clears and interrupts any stored worker
                // and also the new thread.
                this.workingThread = newThread;
            }
            catch( Throwable error )
            {
                cancelWorkingThread();
                cancelThread( newThread );

                Logger.e( CacheAudioService.class.getSimpleName(), "processTasks", error );
            }
        }
    }

    protected synchronized void addDownloadId( String id )
    {
        downloadsIds.add( id );
    }

    protected synchronized void addVideoUrlsMap( String downloadId, List<String> urlsList )
    {
        // A second call with the same id replaces the earlier list; the list is stored as given.
        videosByDownloadId.put( downloadId, urlsList );
    }

    protected synchronized void addFileUrlForDownload( String fileUrl )
    {
        fileUrlsForDownload.add( fileUrl );
    }

    protected synchronized void removeTask( String fileUrl )
    {
        fileUrlsForDownload.remove( fileUrl );
    }
}
