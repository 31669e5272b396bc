/*
 * Holds the build version string as a compile-time constant only.
 */
package su.ixneren.metadraconic;

public class Tags {
	public static final String VERSION = "f3499a1-2025-q2+f3499a1884-dirty";

	private Tags() {
	}
}
