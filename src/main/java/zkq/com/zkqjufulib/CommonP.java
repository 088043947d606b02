/*
 * Mutable static key and channel strings that CallMethod reads each time it obtains a manager.
 */
package zkq.com.zkqjufulib;

public class CommonP {
	public static String KEY_TEST = "YOUR_APP_KEY";//testKey
	public static String 	CHANNEL		= "official";			//渠道商传入渠道点
}
