// Stand-in for the Mono runtime, which no machine here has, and for the managed code it would run:
// Activate creates a Java object's managed peer, and dispatch receives each call that a peer's native
// method makes. Both record what reached the managed side in calls, where a caller can read it.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.util.Collections;
import java.util.List;

public final class TypeManager
{
	/**
	 * A call that reached the managed side: the Java object, its managed type, the method (".ctor"
	 * where Activate created the managed peer) and the arguments.
	 */
	public record Call (Object peer, String managedType, String method, List<Object> args) {}

	/** Every call, in the order that it arrived. */
	public static final List<Call> calls = Collections.synchronizedList (new java.util.ArrayList<> ());

	/** The managed side's answer, by method name, where the Java superclass has no such method. */
	public static final java.util.Map<String, Object> answers = new java.util.concurrent.ConcurrentHashMap<> ();

	/** The signature names one managed type per argument, with ':' between them. */
	public static void Activate (String managedType, String signature, Object peer, Object[] args)
	{
		int types = signature.isEmpty () ? 0 : signature.split (":").length;
		if (types != args.length)
			throw new IllegalArgumentException (managedType + ": " + types + " types in the signature for " + args.length + " arguments");
		receive (new Call (peer, managedType, ".ctor", List.of (args)));
	}

	// runtime.c calls this from each bound native n_* method, with its argument, if it has one.
	static Object dispatch (Object peer, Object arg) throws Throwable
	{
		StackWalker.StackFrame frame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (StackWalker.StackFrame::isNativeMethod).findFirst ()).orElseThrow ();
		String method = frame.getMethodName ().substring ("n_".length ());
		Call activation = calls.stream ().filter (call -> call.peer () == peer && call.method ().equals (".ctor")).findFirst ()
			.orElseThrow (() -> new IllegalStateException ("no managed peer for " + peer));
		List<Object> args = frame.getMethodType ().parameterCount () == 0 ? List.of () : Collections.singletonList (arg);
		receive (new Call (peer, activation.managedType (), method, args));
		// The managed overrides call the Java base implementation, where the superclass has one.
		Class<?> type = frame.getDeclaringClass ();
		for (Class<?> superclass = type.getSuperclass (); superclass != null; superclass = superclass.getSuperclass ()) {
			java.lang.reflect.Method base;
			try {
				base = superclass.getDeclaredMethod (method, frame.getMethodType ().parameterArray ());
			} catch (NoSuchMethodException e) {
				continue;
			}
			if (java.lang.reflect.Modifier.isAbstract (base.getModifiers ()))
				break;
			return MethodHandles.privateLookupIn (type, MethodHandles.lookup ()).unreflectSpecial (base, type).bindTo (peer).invokeWithArguments (args);
		}
		return answers.get (method);
	}

	private static void receive (Call call)
	{
		calls.add (call);
		System.out.println (call.managedType () + " " + call.method () + " " + call.args ());
	}
}
