/*
 * Shows an AppCompat activity whose lifecycle, back-press, focus and user-interaction callbacks
 * all run in a managed peer. The static block binds the eight native callbacks when the class is
 * initialized, before any instance is built. Each constructor activates the peer only for this
 * exact class. Each overridden callback then passes its argument, if any, straight to its native
 * counterpart. refList keeps Java objects handed over by the runtime reachable until the runtime
 * clears them.
 */
package telrolia;

public class LockScreenActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed method bindings with the Mono runtime
	static {
		// One entry per native callback below, each giving the native name, the JNI signature and
		// a handler name; a callback missing here would have no binding for its native method.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onWindowFocusChanged:(Z)V:GetOnWindowFocusChanged_ZHandler\n" +
			"n_onUserInteraction:()V:GetOnUserInteractionHandler\n" +
			"";
		mono.android.Runtime.register ("LiveDisplay.LockScreenActivity, LiveDisplay", LockScreenActivity.class, __md_methods);
	}


	public LockScreenActivity ()
	{
		super ();
		// Only the exact type activates its managed peer; subclasses do their own
		if (getClass () == LockScreenActivity.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.LockScreenActivity, LiveDisplay", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The layout id goes both to AppCompatActivity's layout constructor and, boxed in the argument
	 * array, to the managed constructor that takes System.Int32.
	 */
	public LockScreenActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == LockScreenActivity.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.LockScreenActivity, LiveDisplay", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	/**
	 * No super call is made here or in the other lifecycle callbacks, so any base-class call
	 * Android requires has to come from the native side.
	 */
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	/**
	 * The focus flag is passed through unchanged; the window calls this on both gaining and losing
	 * focus.
	 */
	public void onWindowFocusChanged (boolean hasFocus)
	{
		n_onWindowFocusChanged (hasFocus);
	}

	private native void n_onWindowFocusChanged (boolean hasFocus);


	public void onUserInteraction ()
	{
		n_onUserInteraction ();
	}

	private native void n_onUserInteraction ();


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily; until the first add, clearing does nothing because the list is still
		// null.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}

	private java.util.ArrayList refList;
}
