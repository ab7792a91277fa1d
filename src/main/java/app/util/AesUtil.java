/*
 * Converts Base64 text to plaintext and back with AES in CBC mode, using one fixed key and the
 * shared iv on every call. decryptString and encryptString are inverse wrappers around aesDecrypt
 * and aesEncrypt. parseAdResult also reads the plaintext as an AdResult with Gson and drops
 * results that are too old. Each wrapper catches every exception, prints it and returns null.
 */
package app.util;

import android.util.Base64;

import com.prinolix.heartbeat.res.bean.AdResult;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtil {
   public static String transformation = "AES/CBC/PKCS7Padding";
   public static String algorithm = "AES";

   /**
    * Shared by encryption and decryption: CBC needs the same block-sized iv on both sides, so
    * changing it stops earlier ciphertext from decoding.
    */
   public static byte[] iv = "131d5499608f25b4".getBytes();
   public static String decryptString(String encrypted) {
      String result;
      try {
         final String token = "AES_KEY_16_BYTES";
         SecretKeySpec key = createKey(token.getBytes());
         // NO_WRAP expects one Base64 line with no breaks; malformed input or bad padding ends in
         // the catch and yields null.
         byte[] data = Base64.decode(encrypted.getBytes(), Base64.NO_WRAP);
         byte[] plain = aesDecrypt(key, iv, data);
         // The bytes become text in the platform default charset, which is the same one
         // encryptString uses to turn its input into bytes.
         result = new String(plain);
         return result;
      } catch (Exception e) {
         e.printStackTrace();
         result = null;
      }
      return result;
   }

   public static byte[] aesDecrypt(SecretKeySpec key, byte[] ivBytes, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Cipher cipher = Cipher.getInstance(transformation);
      IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
      cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
      return cipher.doFinal(data);
   }

   public static AdResult parseAdResult(String encrypted) {
      AdResult adResult;
      try {
         final String token = "AES_KEY_16_BYTES";
         SecretKeySpec key = createKey(token.getBytes());
         byte[] data = Base64.decode(encrypted.getBytes(), Base64.NO_WRAP);
         byte[] plain = aesDecrypt(key, iv, data);

         Gson gson = new Gson();
         adResult = gson.fromJson(new String(plain), AdResult.class);
         BigDecimal now = new BigDecimal(System.currentTimeMillis());
         BigDecimal timestamp = new BigDecimal(adResult.getTimestamp());
         // results older than 10 seconds are rejected
         byte ttl = 10;
         BigDecimal maxAge = new BigDecimal(ttl * 1000);
         // Example: now 20,000 ms and a timestamp of 5,000 ms give an age of 15,000, which is
         // above 10,000, so null is returned. An age of exactly 10,000 still passes because only a
         // positive compareTo rejects, and a future timestamp gives a negative age that also
         // passes.
         BigDecimal age = now.subtract(timestamp);
         if (age.compareTo(maxAge) > 0) {
            adResult = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         adResult = null;
      }
      return adResult;
   }

   public static String encryptString(String plain) {
      String result;
      try {
         final String token = "AES_KEY_16_BYTES";
         SecretKeySpec key = createKey(token.getBytes());
         byte[] encrypted = aesEncrypt(key, iv, plain.getBytes());
         byte[] encoded = Base64.encode(encrypted, Base64.NO_WRAP);
         result = new String(encoded);
      } catch (Exception e) {
         e.printStackTrace();
         result = null;
      }

      return result;
   }

   public static byte[] aesEncrypt(SecretKeySpec key, byte[] ivBytes, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Unlike aesDecrypt, this asks for the provider named BC. If that provider is not
      // registered, NoSuchProviderException is thrown, and encryptString turns it into null.
      Cipher cipher = Cipher.getInstance(transformation, "BC");
      IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
      cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
      return cipher.doFinal(data);
   }

   public static SecretKeySpec createKey(byte[] keyBytes) {
      // AES accepts only 16, 24 or 32 key bytes; any other length makes cipher init fail.
      return new SecretKeySpec(keyBytes, algorithm);
   }
}
