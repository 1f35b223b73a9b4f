// Stand-in for the Mono runtime, which no machine here has: the interface by which it asks a Java
// peer to keep, and later let go of, the Java objects that its managed peer refers to.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
