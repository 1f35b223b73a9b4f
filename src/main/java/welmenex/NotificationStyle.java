/*
 * Acts as the shared base of the notification style peers and serves as a view click listener. The
 * static block binds a single native method, onClick, so every style subclass routes clicks
 * through this binding. The constructors mirror those of the subclasses and activate a managed
 * peer only for this exact class. refList keeps Java objects handed over by the runtime reachable
 * until they are cleared.
 */
package welmenex;

public abstract class NotificationStyle
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnClickListener
{
	public static final String __md_methods;
	// Registers the managed method bindings with the Mono runtime
	static {
		// Because onClick implements an interface method, its entry carries a fourth
		// colon-separated field naming the managed invoker type for View.OnClickListener.
		__md_methods = 
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("LiveDisplay.Services.Notifications.NotificationStyle.NotificationStyle, LiveDisplay", NotificationStyle.class, __md_methods);
	}


	public NotificationStyle ()
	{
		super ();
		// Only the exact type activates its managed peer; subclasses do their own
		if (getClass () == NotificationStyle.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.Services.Notifications.NotificationStyle.NotificationStyle, LiveDisplay", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The Java superclass is Object, so super() takes nothing, and the three arguments go only to
	 * the managed constructor.
	 */
	public NotificationStyle (crc64883f87a508cd1ed0.OpenNotification notification, android.widget.LinearLayout layout, androidx.fragment.app.Fragment fragment)
	{
		super ();
		if (getClass () == NotificationStyle.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.Services.Notifications.NotificationStyle.NotificationStyle, LiveDisplay", "LiveDisplay.Models.OpenNotification, LiveDisplay:Android.Widget.LinearLayout&, Mono.Android:AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { notification, layout, fragment });
		}
	}


	/**
	 * Registered as a click listener, this passes the clicked view unchanged to n_onClick;
	 * subclasses inherit it, since none of them overrides it.
	 */
	public void onClick (android.view.View view)
	{
		n_onClick (view);
	}

	private native void n_onClick (android.view.View view);


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use; until then clearing it does nothing.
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
