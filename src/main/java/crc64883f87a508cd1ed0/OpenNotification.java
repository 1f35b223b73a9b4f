package crc64883f87a508cd1ed0;

/**
 * Java peer of the managed notification model that the style peers hand to their managed
 * constructors; it registers no methods.
 */
public class OpenNotification
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
	/**
	 * The empty list means register binds no native method here; the class is still recorded with
	 * its managed type.
	 */
	public static final String __md_methods;
	// Registers the managed type with the Mono runtime
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("LiveDisplay.Models.OpenNotification, LiveDisplay", OpenNotification.class, __md_methods);
	}


	public OpenNotification ()
	{
		super ();
		// Only the exact type activates its managed peer; subclasses do their own
		if (getClass () == OpenNotification.class) {
			// The empty signature must match the empty argument array, or Activate throws
			// IllegalArgumentException.
			mono.android.TypeManager.Activate ("LiveDisplay.Models.OpenNotification, LiveDisplay", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on the first reference, so clearing before any add does nothing.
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

	/**
	 * Strong references keep each handed object reachable until monodroidClearReferences runs.
	 */
	private java.util.ArrayList refList;
}
