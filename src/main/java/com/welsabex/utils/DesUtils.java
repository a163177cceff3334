/*
 * Wraps single-DES encryption (ECB mode, PKCS5 padding) and offers byte, text and Base64 forms of
 * it. Each public method turns its string key into bytes and calls desEncrypt or desDecrypt. Those
 * build a fresh key and Cipher on every call, so calls share no state. The decrypt methods return
 * null for null data, while the encrypt methods do no null check.
 */
package com.welsabex.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
	/**
	 * 加密
	 */
	public static byte[] encrypt(byte[] data, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// The key bytes come from the platform default charset. DESKeySpec reads only the first 8
		// bytes and throws InvalidKeyException for fewer, so key "abc" fails while "abcdefghXYZ"
		// acts exactly like "abcdefgh".
		return desEncrypt(data, key.getBytes());
	}

	/**
	 * 解密
	 */
	private static byte[] desDecrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// 可信任的随机数源
		SecureRandom sr = new SecureRandom();
		// 从原始密匙数据创建DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key);
		// 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		// ECB takes no IV, so the same key and ciphertext always decrypt alike. doFinal throws
		// IllegalBlockSizeException when the input length is not a multiple of 8 bytes, and a
		// wrong key usually shows up as BadPaddingException.
		SecretKey secretKey = keyFactory.generateSecret(dks);
		// Cipher对象实际完成解密操作
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// 用密匙初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, secretKey, sr);
		// 正式执行解密操作
		return cipher.doFinal(data);
	}

	/**
	 * 解密
	 */
	public static byte[] decrypt(byte[] raw, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		// Null data returns before the key is read, so a null key only throws when there is data
		// to decrypt.
		if (raw == null) {
			return null;
		}

		// Here the key is read as UTF-8, while the encrypt methods use the platform default
		// charset; both give the same bytes for ASCII keys.
		byte[] secureKey = key.getBytes("UTF-8");
		return desDecrypt(raw, secureKey);
	}

	public static String encryptToBase64(String content, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] raw = content.getBytes();
		byte[] secureKey = key.getBytes();
		byte[] c = desEncrypt(raw, secureKey);
		// Base64.DEFAULT wraps lines at 76 characters and ends with a newline, and
		// decryptFromBase64 decodes with the same flag. Example: 5 bytes of content pad to 8 bytes
		// of ciphertext, giving 12 Base64 characters plus the newline.
		return Base64.encodeToString(c, Base64.DEFAULT);
	}

	public static String decryptFromBase64(String raw, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {

		if (raw == null) {
			return null;
		}

		// Base64.decode throws IllegalArgumentException on malformed input, before any decryption
		// is tried.
		byte[] secureContent = Base64.decode(raw, Base64.DEFAULT);
		byte[] secureKey = key.getBytes("UTF-8");
		byte[] c = desDecrypt(secureContent, secureKey);

		// The plaintext is read back as UTF-8, matching text that encryptToBase64 encoded with the
		// default charset only when those charsets agree.
		return new String(c, "UTF-8");
	}

	public static String decryptToText(byte[] raw, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {

		if (raw == null) {
			return null;
		}

		byte[] secureKey = key.getBytes("UTF-8");
		byte[] c = desDecrypt(raw, secureKey);

		// Same path as decryptFromBase64, minus the Base64 step; pairs with encryptText.
		return new String(c, "UTF-8");
	}

	/**
	 * 加密
	 */
	private static byte[] desEncrypt(byte[] data, byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// 生成一个可信任的随机数源
		SecureRandom sr = new SecureRandom();

		// 从原始密匙数据创建DESKeySpec对象
		DESKeySpec dks = new DESKeySpec(key);

		// 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		// Padding always adds 1 to 8 bytes: a 5-byte input gives 8 bytes and an exact 8-byte input
		// gives 16. ECB encrypts each 8-byte block on its own, so equal plaintext blocks give
		// equal ciphertext blocks.
		SecretKey secretKey = keyFactory.generateSecret(dks);

		// Cipher对象实际完成加密操作
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");

		// 用密匙初始化Cipher对象
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, sr);

		// 正式执行加密操作
		return cipher.doFinal(data);
	}

	public static byte[] encryptText(String content, String key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// Content is encoded with the platform default charset; the raw bytes returned are what
		// decryptToText expects.
		byte[] data = content.getBytes();
		byte[] k = key.getBytes();
		return desEncrypt(data, k);
	}
}
