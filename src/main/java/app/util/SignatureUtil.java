/*
 * Hashes the first signing certificate of a named package and returns the digest as hex,
 * upper-cased by getSignatureHash. getMd5Signature fixes the algorithm to MD5.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public abstract class SignatureUtil {
public static String getSignatureHash(Context context, String packageName, String algorithm){
    PackageManager pm = context.getPackageManager();
    PackageInfo info = null;
    try {
        /*
            * PackageManager.GET_SIGNATURES用于获取签名
            * 若没有异常则返回PackageInfo对象
        **/
        info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Only the first signer is used; any later certificates in the array are ignored.
        Signature[] signatures = info.signatures;
        // 返回签名信息
        return digestHex(signatures[0].toByteArray(), algorithm).toUpperCase();
    } catch (PackageManager.NameNotFoundException e) {
        // A package name that is not installed gives an empty string instead of throwing.
        e.printStackTrace();
        return "";
    }
}
    public static String getMd5Signature(Context context, String packageName){
        return getSignatureHash( context,  packageName,  "MD5");
    }
    public static String digestHex(byte[] bytes, String algorithm)
    {
        MessageDigest md;
        try {
            // An unknown algorithm name is printed and gives an empty string.
            md = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        byte[] digest = md.digest(bytes);
        StringBuffer buffer = new StringBuffer();

        for(int i = 0; i < digest.length; ++i) {
            // Masking with 255 makes each byte non-negative, and values below 16 get a leading
            // zero. So -1 becomes "ff", 5 becomes "05", and every byte yields two characters.
            int value = digest[i] & 255;
            if(value < 16) {
                buffer.append("0");
            }

            buffer.append(Integer.toHexString(value));
        }

        return buffer.toString();
    }
}
