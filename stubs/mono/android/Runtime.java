// Stand-in for the Mono runtime, which no machine here has: register binds each native method that a
// Java peer lists to TypeManager's dispatcher, through JNI (runtime.c beside this folder), where the
// real runtime binds it to managed code.
package mono.android;

public final class Runtime
{
	/** The managed type that each Java peer class registered. */
	public static final java.util.Map<Class<?>, String> registered = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		// Each Robolectric sandbox loads this class anew, and a JNI library loads into one class loader only.
		try (java.io.InputStream library = Runtime.class.getResourceAsStream ("libruntime.so")) {
			java.nio.file.Path copy = java.nio.file.Files.createTempFile ("runtime", ".so");
			copy.toFile ().deleteOnExit ();
			java.nio.file.Files.copy (library, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException (e);
		}
	}

	/**
	 * Each line of methods is "n_name:JNI signature:connector[:invoker]"; a method or signature that
	 * the type lacks fails with NoSuchMethodError.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		registered.put (type, managedType);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			bind (type, parts [0], parts [1], shape (parts [1]));
		}
	}

	// The library's entry point that takes the call: 0 for no parameter, 1 for one object, 2 for one boolean.
	static int shape (String signature)
	{
		String parameters = signature.substring (1, signature.indexOf (')'));
		if (parameters.isEmpty ())
			return 0;
		if (parameters.matches ("L[^;]+;"))
			return 1;
		if (parameters.equals ("Z"))
			return 2;
		throw new UnsupportedOperationException ("the stand-in binds no native method taking " + parameters);
	}

	private static native void bind (Class<?> type, String name, String signature, int shape);
}
