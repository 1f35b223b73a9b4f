package telrolia;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: launches LockScreenActivity under Robolectric as Android does; the Mono runtime's
 * stand-in prints each call that reaches the managed side. Run by `mvn test -Dtest=LockScreenStart`.
 */
@RunWith (RobolectricTestRunner.class)
public class LockScreenStart
{
	@Test
	public void launch ()
	{
		// The test asserts nothing; it fails only if a callback throws. The calls that reach the
		// managed side are printed.
		ActivityController<LockScreenActivity> controller = Robolectric.buildActivity (LockScreenActivity.class).create (new Bundle ()).start ().resume ();
		controller.get ().onBackPressed ();
		// This runs the teardown callbacks so that they are printed too.
		controller.pause ().stop ().destroy ();
	}
}
