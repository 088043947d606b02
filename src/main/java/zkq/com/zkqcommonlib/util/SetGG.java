/*
 * Holds one process-wide mutable static int, ggType, starting at 2.
 */
package zkq.com.zkqcommonlib.util;

public class SetGG {
	public static int ggType=2;
}
