/*
 * Runs a WorkManager job whose body lives in a managed peer in the Mono runtime. Class
 * initialization registers the doWork binding before any instance exists, and the constructor then
 * activates the peer. doWork hands each run to native code and returns its Result to WorkManager
 * unchanged.
 */
package alvodor;

public class GrabWeatherJob
	extends androidx.work.Worker
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed method bindings with the Mono runtime
	static {
		// Each newline-terminated entry gives the Java-side native method name, its JNI signature
		// and a handler name, separated by colons.
		__md_methods = 
			"n_doWork:()Landroidx/work/ListenableWorker$Result;:GetDoWorkHandler\n" +
			"";
		mono.android.Runtime.register ("LiveDisplay.Services.Weather.GrabWeatherJob, LiveDisplay", GrabWeatherJob.class, __md_methods);
	}


	public GrabWeatherJob (android.content.Context context, androidx.work.WorkerParameters parameters)
	{
		super (context, parameters);
		// Only the exact type activates its managed peer; subclasses do their own
		if (getClass () == GrabWeatherJob.class) {
			mono.android.TypeManager.Activate ("LiveDisplay.Services.Weather.GrabWeatherJob, LiveDisplay", "Android.Content.Context, Mono.Android:AndroidX.Work.WorkerParameters, Xamarin.AndroidX.Work.Runtime", this, new java.lang.Object[] { context, parameters });
		}
	}


	/**
	 * WorkManager calls this off the main thread, so whatever n_doWork does runs on that worker
	 * thread too.
	 */
	public androidx.work.ListenableWorker.Result doWork ()
	{
		return n_doWork ();
	}

	private native androidx.work.ListenableWorker.Result n_doWork ();


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so it stays null until the runtime hands over a
		// reference.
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
