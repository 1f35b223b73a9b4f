/*
 * Checks two things. First, each notification style activates its own managed peer with the
 * constructor arguments and passes clicks to it. Second, every IGCUserPeer holds a reference it is
 * handed until monodroidClearReferences is called. callsOn picks out the records for one object
 * from the shared TypeManager.calls list.
 */
package welmenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import crc64883f87a508cd1ed0.OpenNotification;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class NotificationStyleTest
{
	final Context context = RuntimeEnvironment.getApplication ();

	static List<TypeManager.Call> callsOn (Object peer)
	{
		// Matching uses identity, so records for other objects that compare equal are left out.
		return TypeManager.calls.stream ().filter (call -> call.peer () == peer).collect (Collectors.toList ());
	}

	@Test
	public void eachStyleActivatesItsOwnManagedPeerAndTakesClicks ()
	{
		OpenNotification notification = new OpenNotification ();
		LinearLayout layout = new LinearLayout (context);
		Fragment fragment = new Fragment ();
		// OpenNotification activates with an empty signature and no arguments, so exactly one
		// ".ctor" record with an empty list is expected.
		assertEquals (List.of (new TypeManager.Call (notification, mono.android.Runtime.registered.get (OpenNotification.class), ".ctor", List.of ())), callsOn (notification));

		for (NotificationStyle style : List.of (new DefaultStyleNotification (notification, layout, fragment), new BigTextStyleNotification (notification, layout, fragment),
				new BigPictureStyleNotification (notification, layout, fragment), new InboxStyleNotification (notification, layout, fragment),
				new MediaStyleNotification (notification, layout, fragment), new MessagingStyleNotification (notification, layout, fragment))) {
			View view = new View (context);
			view.setOnClickListener (style);
			view.performClick ();
			// register maps each class to its own managed type, so every style's records must
			// carry its own type and not a shared one.
			String managedType = mono.android.Runtime.registered.get (style.getClass ());
			// performClick calls the listener at once, so exactly two records follow: the
			// constructor with its three arguments in order, then onClick with the clicked view.
			assertEquals (List.of (new TypeManager.Call (style, managedType, ".ctor", List.of (notification, layout, fragment)),
				new TypeManager.Call (style, managedType, "onClick", List.of (view))), callsOn (style));
		}
	}

	@Test
	public void referencesLiveAsLongAsThePeerKeepsThem ()
	{
		for (IGCUserPeer peer : List.of (new DefaultStyleNotification (), new BigTextStyleNotification (), new BigPictureStyleNotification (), new InboxStyleNotification (),
				new MediaStyleNotification (), new MessagingStyleNotification (), new OpenNotification (), Robolectric.buildActivity (telrolia.LockScreenActivity.class).get ())) {
			// The object is made inside hand, so no local variable here keeps it reachable; only
			// the peer's refList does.
			WeakReference<Object> held = hand (peer);
			System.gc ();
			assertNotNull (peer.getClass ().getName (), held.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so it is repeated up to ten times until the weak
			// reference clears.
			for (int i = 0; i < 10 && held.get () != null; i++)
				System.gc ();
			assertNull (peer.getClass ().getName (), held.get ());
		}
	}

	static WeakReference<Object> hand (IGCUserPeer peer)
	{
		Object reference = new Object ();
		peer.monodroidAddReference (reference);
		return new WeakReference<> (reference);
	}
}
