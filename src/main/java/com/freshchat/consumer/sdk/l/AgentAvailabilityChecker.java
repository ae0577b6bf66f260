/*
 * Checks agent availability in two ways: checkWithTimeout passes a listener to a task on the
 * timeout executor, while requestAvailability runs a fetch task on the network executor after
 * checking account state, the reference and connectivity. Both report back through the nested
 * callback interfaces.
 */
package com.freshchat.consumer.sdk.l;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.Message;
import com.freshchat.consumer.sdk.beans.reqres.AgentAvailabilityResponse;
import com.freshchat.consumer.sdk.j.AccountStateUtil;
import com.freshchat.consumer.sdk.j.ConnectivityUtil;
import com.freshchat.consumer.sdk.j.ThreadPoolManager;

import java.lang.ref.WeakReference;

/**
 * Fetches agent availability
 */
public class AgentAvailabilityChecker extends BaseProcessor
{
    public void checkWithTimeout( Context context, long timeout, ChatListener listener )
    {
        if ( listener == null )
        {
            return;
        }

        // A zero or negative timeout skips scheduling and goes straight to the unavailable
        // notification.
        if ( timeout <= 0 )
        {
            notifyListener( listener );
            return;
        }

        // Only a weak reference reaches the scheduled task, so the task does not keep the context
        // strongly reachable.
        WeakReference<Context> contextRef = new WeakReference<>( context );
        ThreadPoolManager.getInstance().getTimeoutExecutor().execute( new AvailabilityTimeoutTask( this, contextRef, listener, timeout ) );
    }

    public void requestAvailability( Context context, String reference, final AvailabilityCallback callback )
    {
        // The checks short-circuit left to right, and onFailure runs at once on the caller's
        // thread.
        if ( !AccountStateUtil.isAccountActive( context ) || reference == null || !ConnectivityUtil.isConnected( context ) )
        {
            callback.onFailure();
            return;
        }

        ThreadPoolManager.getInstance().getNetworkExecutor().execute( new FetchAgentAvailabilityTask( this, context, reference, callback ) );
    }

    private void notifyListener( final ChatListener listener )
    {
        if ( listener == null )
        {
            return;
        }

        // Hands delivery of the unavailable notice to the base class's postTask.
        postTask( new NotifyUnavailableTask( this, listener ) );

    }

    /**
     * Protocol to return the message received in case an agent becomes available in the given
     * time. If not, then the onUnavailable acts as the notifier
     */
    public interface ChatListener
    {
        void onMessage( Message msg );

        void onUnavailable();
    }

    public interface AvailabilityCallback
    {
        void onAvailabilityLoaded( AgentAvailabilityResponse response );

        void onFailure();
    }
}
