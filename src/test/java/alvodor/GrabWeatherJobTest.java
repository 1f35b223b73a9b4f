/*
 * Checks that WorkManager, running under Robolectric, creates GrabWeatherJob, sends its doWork to
 * the managed side through TypeManager, and records the preset answer as the work's state and
 * output. TypeManager.answers is static and shared, so forgetAnswers empties it after each test.
 */
package alvodor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import java.util.List;
import java.util.stream.Collectors;
import mono.android.TypeManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class GrabWeatherJobTest
{
	@After
	public void forgetAnswers ()
	{
		TypeManager.answers.clear ();
	}

	@Test
	public void workManagerRecordsTheManagedJobsResult () throws Exception
	{
		Context context = RuntimeEnvironment.getApplication ();
		// The SynchronousExecutor runs enqueued work on the calling thread, so the worker has
		// finished once the enqueue result's get returns.
		WorkManagerTestInitHelper.initializeTestWorkManager (context, new Configuration.Builder ().setExecutor (new SynchronousExecutor ()).build ());
		Data output = new Data.Builder ().putString ("reason", "no forecast").build ();
		// dispatch returns this entry only when it finds no non-abstract Java base doWork to call,
		// so this failure and its output become the job's result.
		TypeManager.answers.put ("doWork", ListenableWorker.Result.failure (output));

		OneTimeWorkRequest request = OneTimeWorkRequest.from (GrabWeatherJob.class);
		WorkManager.getInstance (context).enqueue (request).getResult ().get ();

		WorkInfo info = WorkManager.getInstance (context).getWorkInfoById (request.getId ()).get ();
		assertEquals (WorkInfo.State.FAILED, info.getState ());
		assertEquals (output, info.getOutputData ());
		// TypeManager.calls is static and never cleared, so only calls on GrabWeatherJob peers are
		// kept.
		List<TypeManager.Call> calls = TypeManager.calls.stream ().filter (call -> call.peer () instanceof GrabWeatherJob).collect (Collectors.toList ());
		// The ".ctor" record must come first, because dispatch throws IllegalStateException for a
		// peer that has no activation record.
		assertEquals (List.of (".ctor", "doWork"), calls.stream ().map (TypeManager.Call::method).collect (Collectors.toList ()));
		assertEquals (calls.get (0).peer (), calls.get (1).peer ());
		// dispatch copies the managed type from the activation record, so it must match what
		// register stored for the class.
		assertEquals (mono.android.Runtime.registered.get (GrabWeatherJob.class), calls.get (1).managedType ());
	}
}
