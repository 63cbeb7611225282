/*
 * Produces an uppercase hex MD5 digest of a string; toHexString and byteToHex turn the 16 digest
 * bytes into 32 hex characters.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Util {
	
	public static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	public static String md5(String password,String appKey) {
		String content=null;
		try {
			content=new String(password);
			MessageDigest digest = MessageDigest.getInstance("MD5");
			if(appKey==null||"".equals(appKey)){
				content=toHexString(digest.digest(content.getBytes()));
			}else{
				// appKey is passed to getBytes as a charset name; an unknown name throws, and the
				// exception is rethrown as IllegalStateException.
				content=toHexString(digest.digest(content.getBytes(appKey)));
			}
			
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return content.toUpperCase();
	}

	public static String toHexString(byte[] b) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			sb.append(byteToHex(b[i]));
		}
		return sb.toString();
	}

	public static String byteToHex(byte b) {
		int n = b;
		// Maps the signed byte into 0..255; for example, -1 becomes 255, which splits into 15 and
		// 15 and gives "ff".
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}

}
