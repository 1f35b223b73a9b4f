/*
 * Provides the Java-side counterpart of one notification display style, with its logic held by a
 * managed peer. The class binds no native methods of its own, and click handling comes through
 * NotificationStyle's onClick. Each constructor activates the peer only when this exact class is
 * being built. refList keeps objects handed over by the runtime reachable.
 */
package welmenex;

public class BigTextStyleNotification
	extends welmenex.NotificationStyle
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed type with the Mono runtime
	static {
		// No entries: the class adds no native methods, and registration only links the Java class
		// to its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("LiveDisplay.Services.Notifications.NotificationStyle.BigTextStyleNotification, LiveDisplay", BigTextStyleNotification.class, __md_methods);
	}


	public BigTextStyleNotification ()
	{
		super ();
		// Only the exact type activates its managed peer; subclasses do their own
		if (getClass () == BigTextStyleNotification.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.Services.Notifications.NotificationStyle.BigTextStyleNotification, LiveDisplay", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * super() receives none of the three arguments; they travel only through the object array to
	 * the managed constructor, matching the colon-separated type list.
	 */
	public BigTextStyleNotification (crc64883f87a508cd1ed0.OpenNotification notification, android.widget.LinearLayout layout, androidx.fragment.app.Fragment fragment)
	{
		super ();
		if (getClass () == BigTextStyleNotification.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.Services.Notifications.NotificationStyle.BigTextStyleNotification, LiveDisplay", "LiveDisplay.Models.OpenNotification, LiveDisplay:Android.Widget.LinearLayout&, Mono.Android:AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { notification, layout, fragment });
		}
	}

	private java.util.ArrayList refList;
	/**
	 * The list starts null and is created by the first add.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
