/*
 * Drives LockScreenActivity through its whole lifecycle and checks, in order and with their
 * arguments, the calls that reached the managed side. It also checks that each callback still ran
 * the Activity base code, since the lifecycle reaches RESUMED and then DESTROYED.
 */
package telrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.MotionEvent;
import androidx.lifecycle.Lifecycle;
import java.util.List;
import java.util.stream.Collectors;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class LockScreenActivityTest
{
	@Test
	public void everyCallbackReachesTheManagedLockScreenAndTheBaseRuns ()
	{
		Bundle saved = new Bundle ();
		saved.putString ("state", "locked");
		ActivityController<LockScreenActivity> controller = Robolectric.buildActivity (LockScreenActivity.class).create (saved).start ().resume ().visible ();
		LockScreenActivity activity = controller.get ();
		// Android throws SuperNotCalledException when an override skips its super call, so
		// reaching RESUMED shows that dispatch ran the base onCreate, onStart and onResume.
		assertEquals (Lifecycle.State.RESUMED, activity.getLifecycle ().getCurrentState ());

		// Each focus change makes one call whose boolean argument is passed through, giving two
		// records: true, then false.
		controller.windowFocusChanged (true).windowFocusChanged (false);
		// Activity.dispatchTouchEvent calls onUserInteraction on ACTION_DOWN, and that call is
		// what gets recorded here.
		activity.dispatchTouchEvent (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		activity.onBackPressed ();
		controller.pause ().stop ().destroy ();

		List<TypeManager.Call> calls = TypeManager.calls.stream ().filter (call -> call.peer () == activity).collect (Collectors.toList ());
		// No onStop entry is expected between onPause and onDestroy, although stop is driven.
		assertEquals (List.of (".ctor []", "onCreate [Bundle[{state=locked}]]", "onStart []", "onResume []",
			"onWindowFocusChanged [true]", "onWindowFocusChanged [false]", "onUserInteraction []", "onBackPressed []", "onPause []", "onDestroy []"),
			calls.stream ().map (call -> call.method () + " " + call.args ()).collect (Collectors.toList ()));
		// dispatch wraps the argument with Collections.singletonList without copying it, so the
		// recorded Bundle is the same object that was passed in.
		assertSame (saved, calls.get (1).args ().get (0));
		assertEquals (List.of (mono.android.Runtime.registered.get (LockScreenActivity.class)),
			calls.stream ().map (TypeManager.Call::managedType).distinct ().collect (Collectors.toList ()));
		assertEquals (Lifecycle.State.DESTROYED, activity.getLifecycle ().getCurrentState ());
	}
}
